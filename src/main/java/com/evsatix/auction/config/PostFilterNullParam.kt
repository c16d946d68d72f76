/*
 * RxHttp form POST param that, while isFilterNull is true (the default), removes each body entry
 * whose value is a blank String just before the body is built. setFilterNull returns this so it
 * can be chained.
 */
package com.evsatix.auction.config

import okhttp3.RequestBody
import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method

class PostFilterNullParam(url: String) : FormParam(url, Method.POST) {

    @JvmField
    var isFilterNull = true

    fun setFilterNull(tag: Boolean): PostFilterNullParam {
        isFilterNull = tag
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (isFilterNull) {
            val bodies = bodyParam
            if (bodies != null && bodies.isNotEmpty()) {
                //如果filterNull为true，且params不为空，则遍历过滤空数据
                val params =
                    ArrayList<KeyValuePair?>()
                // Iterates a copy because removeAllBody changes bodyParam, and removing from the
                // list being looped over would throw ConcurrentModificationException.
                params.addAll(bodyParam)
                for (keyValuePair in params) {
                    val value = keyValuePair!!.value
                    // Only String values are checked: " " is removed, while null or numeric values
                    // stay.
                    if (value is String) {
                        if (value.isBlank()) {
                            // 删除键值对
                            removeAllBody(keyValuePair.key)
                        }
                    }
                }
            }
        }
        return super.getRequestBody()
    }
}
