/*
 * Formats an Int as two-digit text, zero-prefixing values below ten.
 */
package com.renmetor.base.extend

fun Int.addZeroIfLessThanTen(): String {
    return if (this < 10) {
        "0$this"
    } else {
        this.toString()
    }

}
