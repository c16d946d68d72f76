/*
 * Maps the two IS_MY_SELF_PAYMENT flag values, 1 and 0, to yes and no labels in insertion order.
 */
package com.evsatix.auction.util

object PaymentBankInfoUtil {
    const val IS_MY_SELF_PAYMENT_YES = 1    //是
    const val IS_MY_SELF_PAYMENT_NO = 0     //否
    val IS_MY_SELF_PAYMENT_TEXT = linkedMapOf(
            IS_MY_SELF_PAYMENT_YES to "是",
            IS_MY_SELF_PAYMENT_NO to "否"
    )
}
