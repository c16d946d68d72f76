// Stands in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (library not served):
// the server answered with an HTTP status outside 200..299.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message}: ${response.request.method} ${response.request.url}") {
    val statusCode: Int = response.code
}
