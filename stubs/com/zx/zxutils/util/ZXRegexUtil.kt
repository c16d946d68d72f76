// Stand-in for ZXUtils' ZXRegexUtil (com.zx.zxutils, not served): format checks of user input.
package com.zx.zxutils.util

import java.util.regex.Pattern

object ZXRegexUtil {

    /** A date "yyyy-MM-dd" (month and day may have one digit), e.g. "2019-03-15" or "1970-1-1". */
    private const val REGEX_DATE = "^\\d{4}-(0?[1-9]|1[0-2])-(0?[1-9]|[12]\\d|3[01])$"

    /** A mainland mobile number: 11 digits starting with 1. */
    private const val REGEX_MOBILE_SIMPLE = "^1\\d{10}$"

    /** A landline number: area code 0xx or 0xxx, an optional "-", then 7 or 8 digits. */
    private const val REGEX_TEL = "^0\\d{2,3}-?\\d{7,8}$"

    /** An 18-digit resident ID: region, birth date 18xx-20xx, sequence, and a digit or X check. */
    private const val REGEX_ID_CARD18 =
        "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$"

    private const val REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"

    fun isDate(input: CharSequence?): Boolean = isMatch(REGEX_DATE, input)

    fun isMobileSimple(input: CharSequence?): Boolean = isMatch(REGEX_MOBILE_SIMPLE, input)

    fun isTel(input: CharSequence?): Boolean = isMatch(REGEX_TEL, input)

    fun isIDCard18(input: CharSequence?): Boolean = isMatch(REGEX_ID_CARD18, input)

    fun isEmail(input: CharSequence?): Boolean = isMatch(REGEX_EMAIL, input)

    /** True when the whole of input matches regex; false for null or empty input. */
    fun isMatch(regex: String, input: CharSequence?): Boolean =
        !input.isNullOrEmpty() && Pattern.matches(regex, input)
}
