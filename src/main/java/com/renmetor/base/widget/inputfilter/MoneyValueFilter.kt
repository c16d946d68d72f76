/*
 * An InputFilter for amount fields. It builds the text as it would look after the edit, then
 * returns source to accept the edit, or the replaced slice of dest to cancel it.
 */
package com.renmetor.base.widget.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * pointLength is the largest number of digits allowed after the point; 0 forbids a point.
 */
class MoneyValueFilter(val pointLength: Int = 2) : InputFilter {


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val dp = "" + dest.subSequence(0, dstart) + source + dest.subSequence(
            dend,
            dest.length
        )
        val cs = dest.subSequence(dstart, dend)
        // Rejects a leading point, and a leading zero that is not "0" or "0.": "05" is refused,
        // "0.5" is accepted.
        return if (dp.indexOf(".") == 0 || dp.startsWith("0") && !dp.startsWith("0.") && "0" != dp) {
            cs
        } else {
            if (pointLength > 0) {
                val index = dp.indexOf(".")
                if (index < 0) {
                    return source
                }
                // With pointLength 2, "12.34" gives 2+2+2=6>5, so it is accepted, while "12.345"
                // gives 6>6, which is false, so it is rejected.
                if (index + pointLength + 2 > dp.length) {
                    return source
                }
            } else {
                if (dp.indexOf(".") < 0) {
                    return source
                }
            }
            cs
        }
    }

}
