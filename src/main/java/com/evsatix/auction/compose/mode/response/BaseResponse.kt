/*
 * Response envelope with a code and a message; it counts as OK only when the code equals 200.
 */
package com.evsatix.auction.compose.mode.response

open class BaseResponse constructor(var code: Int? = 0, var msg: String? = null) {
    open fun resultOk(): Boolean {
        return code != null && code == 200
    }
}
