package com.evsatix.auction.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for whole-number amounts (bid prices): typed or pasted text keeps only its digits, so
 * the field always holds a plain integer string that toInt/toDouble can read.
 */
class SignedIntegerFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val digits = StringBuilder()
        for (i in start until end) {
            if (Character.isDigit(source[i])) digits.append(source[i])
        }
        // null keeps the source unchanged when it was all digits
        return if (digits.length == end - start) null else digits
    }
}
