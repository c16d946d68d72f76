/*
 * Holds a payment result as text fields that each default to an empty string.
 */
package com.evsatix.auction.mode.response

class AppWxPayResultResponse(
    val status: String? = "",
    val desc: String? = "",
    val resMsg: String? = "",
    val resData: String? = ""
) {
    /**
     * This is an exact, case-sensitive match, so a status of "success" or null gives false.
     */
    fun isPaySuccess():Boolean{
        return status=="SUCCESS"
    }
}
