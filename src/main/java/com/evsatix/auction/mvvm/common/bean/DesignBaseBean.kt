/*
 * Base item for form rows, holding a title, key, value, top margin and required flag. Its helpers
 * return the value as a plain string or an HTML-ready string, or null when the value is null or
 * empty.
 */
package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

open class DesignBaseBean(
    open var title: CharSequence? = null,
    open var key: String? = null,
    open var value: CharSequence? = null,
    open var marginTop: Float,
    open var isRequired: Boolean = true
) : DisplayableItem {
    //得到字符串
    open val valueContent: String? get() {
        if (value.isNullOrEmpty()) {
            return null
        }
        return value.toString()
    }
    // 换行符替换为<br/>
    fun getValueContentToHtml(): String? {
        if (value.isNullOrEmpty()) {
            return null
        }
        return value.toString().replace("\n", "<br/>")
    }

    open fun clean() {
        // Uses an empty string instead of null, yet valueContent and getValueContentToHtml still
        // return null afterwards.
        value = ""
    }


}
