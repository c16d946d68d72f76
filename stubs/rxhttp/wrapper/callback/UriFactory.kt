// Stands in for RxHttp's rxhttp.wrapper.callback.UriFactory (library not served): tells a download
// which content Uri to write to.
package rxhttp.wrapper.callback

import android.content.Context
import android.net.Uri
import okhttp3.Response

abstract class UriFactory(@JvmField val context: Context) {
    /** An existing Uri to write to, or null. */
    open fun query(): Uri? = null

    /** The Uri to write the body of [response] to. */
    abstract fun insert(response: Response): Uri
}
