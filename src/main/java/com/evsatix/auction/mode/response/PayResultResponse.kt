/*
 * Carries the result of a payment order and turns its numeric payStatus into a success flag and a
 * Chinese display label.
 */
package com.evsatix.auction.mode.response

class PayResultResponse(
        val payStatus: Int?,
        val payTime: String?,
        val orderMoney: String?,
        val orderNo: String?
) {

    companion object {
        /**
         * 0：支付中
         * 1：支付成功
         * 2：支付失败
         * 3：订单取消
         */
        const val PAY_IN = 0
        const val PAY_SUCCESS = 1
        const val PAY_FAIL = 2
        const val PAY_CANCEL = 3
    }

    /**
     * A null payStatus never equals 1, so it counts as not successful.
     */
    fun isPaySuccess(): Boolean {
        return payStatus == PAY_SUCCESS
    }

    /**
     * A null or unknown payStatus falls through to the last branch and gets the same label as
     * PAY_FAIL; for example, payStatus 7 gives 付款失败.
     */
    fun getPayResult(): String {
        return if (payStatus == PAY_IN) {
            "付款中"
        } else if (payStatus == PAY_SUCCESS) {
            "付款成功"
        } else if (payStatus == PAY_FAIL) {
            "付款失败"
        } else if (payStatus == PAY_CANCEL) {
            "订单取消"
        } else {
            "付款失败"
        }
    }
}
