// Stands in for RxHttp's rxhttp.RxHttpPlugins (library not served): the OkHttpClient every request
// uses, debug logging, and the param assembly that runs on every request.
package rxhttp

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var onParamAssembly: ((Param<*>) -> Unit)? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    /** With [debug], each request and its response are written to the log ("RxHttp"), a long
     * body in pieces of 3000 characters when [segmentPrint]. */
    @JvmStatic
    fun setDebug(debug: Boolean, segmentPrint: Boolean): RxHttpPlugins {
        if (debug) client = getOkHttpClient().newBuilder().addInterceptor(LogInterceptor(segmentPrint)).build()
        return this
    }

    @JvmStatic
    fun setOnParamAssembly(callback: (Param<*>) -> Unit): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }

    /** Runs the installed assembly on [param] unless the request turned it off. */
    @JvmStatic
    fun onParamAssembly(param: Param<*>) {
        if (param.isAssemblyEnabled) onParamAssembly?.invoke(param)
    }

    private class LogInterceptor(private val segmentPrint: Boolean) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            log("--> ${request.method} ${request.url}\n${request.headers}")
            val response = chain.proceed(request)
            log("<-- ${response.code} ${request.url}\n${response.peekBody(1024 * 1024).string()}")
            return response
        }

        private fun log(text: String) {
            if (!segmentPrint) {
                Log.d("RxHttp", text)
                return
            }
            text.chunked(3000).forEach { Log.d("RxHttp", it) }
        }
    }
}
