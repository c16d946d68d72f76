/*
 * Small string formatters: removePoint truncates a nullable Double to a whole number, and
 * transformAddZero pads a nullable Long to two digits.
 */
package com.evsatix.auction.tool

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 移除小数点
 */
fun Double?.removePoint(): String {
    return if (this == null) "0" else {
        DecimalFormat("#").run {
            // DOWN truncates toward zero: 3.9 gives "3", -2.7 gives "-2", and null gives "0".
            roundingMode = RoundingMode.DOWN
            format(this@removePoint)
        }
    }
}

/** removePoint() called as removePoint(value). */
@JvmName("removePointOf")
fun removePoint(value: Double?): String = value.removePoint()

fun Long?.transformAddZero(): String {
    return if (this == null){
        ""
    } else {
        // Values of 9 and below get a leading zero: 5 gives "05", 12 stays "12", and null gives
        // "".
        if (this > 9){
            this.toString()
        } else {
            "0$this"
        }
    }
}
