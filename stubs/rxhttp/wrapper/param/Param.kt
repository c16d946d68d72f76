// Stands in for RxHttp's rxhttp.wrapper.param.Param (library not served): one request being built
// (url, method, headers, fields) and the OkHttp Request made from it.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import rxhttp.wrapper.entity.KeyValuePair

abstract class Param<P : Param<P>>(url: String, val method: Method) {
    var url: String = url
        private set

    private val headers = Headers.Builder()

    /** Whether RxHttpPlugins' param assembly runs on this request. */
    var isAssemblyEnabled: Boolean = true
        private set

    @Suppress("UNCHECKED_CAST")
    protected fun self(): P = this as P

    fun setUrl(url: String): P {
        this.url = url
        return self()
    }

    /** A field: a form or JSON body field, or a query parameter when the method has no body. */
    abstract fun add(key: String, value: Any?): P

    fun addAll(map: Map<String, *>): P {
        map.forEach { (key, value) -> add(key, value) }
        return self()
    }

    fun addHeader(key: String, value: String?): P {
        headers.add(key, value ?: "")
        return self()
    }

    fun setAssemblyEnabled(enabled: Boolean): P {
        isAssemblyEnabled = enabled
        return self()
    }

    protected open fun getHttpUrl(): HttpUrl = url.toHttpUrl()

    protected abstract fun buildBody(): RequestBody?

    fun buildRequest(): Request = Request.Builder()
        .url(getHttpUrl())
        .headers(headers.build())
        .method(method.name, buildBody())
        .build()
}

/** GET: fields go into the query. */
class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    private val queryParam = mutableListOf<KeyValuePair>()

    override fun add(key: String, value: Any?): NoBodyParam {
        queryParam.add(KeyValuePair(key, value))
        return this
    }

    override fun getHttpUrl(): HttpUrl {
        val builder = super.getHttpUrl().newBuilder()
        queryParam.forEach { builder.addQueryParameter(it.key, it.value?.toString() ?: "") }
        return builder.build()
    }

    override fun buildBody(): RequestBody? = null
}
