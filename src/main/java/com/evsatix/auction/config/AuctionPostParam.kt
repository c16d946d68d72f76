/*
 * Form-encoded POST parameter that, while isFilterNull is true (the default), strips body fields
 * whose value is an empty or blank string before the request body is built; setFilterNull returns
 * the same instance for chaining.
 */
package com.evsatix.auction.config

import okhttp3.RequestBody
import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method

class AuctionPostParam(url: String) : FormParam(url, Method.POST) {
    @JvmField
    var isFilterNull = true


    fun setFilterNull(tag: Boolean): AuctionPostParam {
        isFilterNull = tag
        return this
    }


    override fun getRequestBody(): RequestBody {
        //这里做过滤空处理
        if (isFilterNull && !bodyParam.isNullOrEmpty()) {
            // Iterates a copy so that removeAllBody can change bodyParam during the loop; removal
            // goes by key, so a key repeated with a non-blank value is dropped too.
            val newParams = mutableListOf<KeyValuePair>()
            newParams.addAll(bodyParam)
            newParams.forEach {
                if (it.value is String && (it.value as String).isNullOrBlank()) {
                    removeAllBody(it.key)
                }
            }
        }


        return super.getRequestBody()
    }
}
