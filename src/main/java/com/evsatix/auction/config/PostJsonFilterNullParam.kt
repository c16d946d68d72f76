/*
 * RxHttp JSON POST param that, unless setFilterNull(false) was called, drops map entries whose
 * value is null or whose toString() is blank before the body is built.
 */
package com.evsatix.auction.config

import okhttp3.RequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

class PostJsonFilterNullParam(url: String) : JsonParam(url, Method.POST) {

    private var isFilter = true

    fun setFilterNull(tag: Boolean): PostJsonFilterNullParam {
        isFilter = tag
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (isFilter) {
            if (bodyParam != null && bodyParam.isNotEmpty()) {
                // Keys are gathered first and removed after the loop, since removing from the map
                // while iterating its keys would break the iteration.
                val filterKeys = ArrayList<String>()
                bodyParam.keys.forEach {
                    val value = bodyParam[it]
                    if (value == null) {
                        filterKeys.add(it)
                        return@forEach
                    }
                    // Uses toString, so non-String values count too: an empty StringBuilder is
                    // dropped, while 0 or false stay.
                    if (value.toString().isBlank()) {
                        filterKeys.add(it)
                        return@forEach
                    }
                }
                filterKeys.forEach { bodyParam.remove(it) }
            }
        }
        return super.getRequestBody()
    }

}
