/*
 * Holds the result of one refund query, its status string and description, and maps that status
 * onto record status codes.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

class MaintenanceRefundBean(
    val status: String? = null,//PROCESSING:退款处理中;SUCCESS:退款成功;CLOSED:退款关闭;ABNORMAL:退款异常
    val desc: String? = null,
    var orderId :String? = null
) {
    companion object {
        const val PROCESSING = "PROCESSING"
        const val SUCCESS = "SUCCESS"
        const val CLOSED = "CLOSED"
        const val ABNORMAL = "ABNORMAL"
    }

    fun isRefundOk(): Boolean {
        return status == SUCCESS
    }

    /**
     * Gives the status code that checkRefund writes into a record row; a null or unrecognised
     * status gets the same code as PROCESSING.
     */
    fun transformStatus() = when (status) {
        PROCESSING -> "4"
        SUCCESS -> "5"
        ABNORMAL -> "6"
        CLOSED -> "7"
        else -> "4"
    }
}
