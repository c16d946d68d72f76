/*
 * Wraps a refund status string and turns it into a yes/no result or an integer code.
 */
package com.evsatix.auction.mode.response

class WXCheckRefundResponse(
    val status: String? = null,
    val desc: String? = null,
    var orderId: String? = null
) {
    companion object {
        const val ABNORMAL = "ABNORMAL"
        const val SUCCESS = "SUCCESS"
        const val PROCESSING = "PROCESSING"
        const val CLOSED = "CLOSED"

    }

    fun isRefundOk():Boolean{
        return status == SUCCESS

    }

    /**
     * Maps CLOSED to 7, SUCCESS to 5 and ABNORMAL to 6; PROCESSING, null and any unknown status
     * all give 4.
     */
    fun getStatus_2(): Int = when (status) {
                                    CLOSED -> 7
                                    SUCCESS -> 5
                                    ABNORMAL -> 6
                                    PROCESSING -> 4
                                    else -> 4
                            }
}
