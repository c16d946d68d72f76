// Stand-in for ZXUtils' ZXPinyinUtil (com.zx.zxutils, not served): pinyin initials, handed on to
// pinyin4j.
package com.zx.zxutils.util

import net.sourceforge.pinyin4j.PinyinHelper

object ZXPinyinUtil {

    /**
     * The initial of the first character's pinyin, lower case ("宝马" gives "b"); a character
     * without pinyin gives itself ("Jeep" gives "J"); null or "" gives "".
     */
    fun getPinyinFirstLetter(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        val first = str[0]
        val pinyin = PinyinHelper.toHanyuPinyinStringArray(first)
        return if (pinyin.isNullOrEmpty()) first.toString() else pinyin[0].substring(0, 1)
    }
}
