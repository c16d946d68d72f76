// Stands in for RxHttp's rxhttp.wrapper.exception.ParseException (library not served): the
// request succeeded but its body could not be turned into the wanted result.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

open class ParseException(val errorCode: String, message: String?, response: Response) :
    IOException(message)
