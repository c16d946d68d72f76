// Stand-in for ZXUtils' ZXStringUtil (com.zx.zxutils, not served): null-safe string checks.
package com.zx.zxutils.util

object ZXStringUtil {

    /** True for null or "". */
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

    /** True for null, "" or whitespace only. */
    fun isBlank(str: CharSequence?): Boolean = str.isNullOrBlank()

    /** str cut to maxLength characters with append added after a cut; null becomes "". */
    fun checkLength(str: String?, maxLength: Int, append: String): String {
        if (str == null) return ""
        return if (str.length > maxLength) str.substring(0, maxLength) + append else str
    }
}
