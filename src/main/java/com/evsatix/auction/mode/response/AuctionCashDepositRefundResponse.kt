/*
 * Holds the figures shown when applying for a deposit refund: bank details, the money amounts kept
 * as strings, and an optional bankList. As a data class, it gets value equality and copy from its
 * constructor properties.
 */
package com.evsatix.auction.mode.response

/**
 * 申请退款 说明: 申请退款
 */
data class AuctionCashDepositRefundResponse(
        val bankName: String? = null,
        val bankCode: String? = null,
        val bankNo: String? = null,
        val deductMoney: String? = null,
        val frozenMoney: String? = null,
        /**
         * 姓名
         */
        val name: String? = null,
        val refundMoney: String? = null,
        val remainMoney: String? = null,
        /**
         * 0：按时申请
         */
        val timeout: Int? = null,
        /**
         * 保证金总额
         */
        val totalMoney: String? = null,
        val lockMoney: String? = null,
        val ycarRemainMoney: String? = null,

        val riskMoney: String? = null,

        val scrapMoney: String? = null,

        val sourceMoney: String? = null,

        val bankList: List<BankListBean>? = null

) {

    fun isInTime(): Boolean {
        // Only timeout 0 counts as on time, so a null timeout or any other value returns false.
        return if (timeout == null) false else timeout == 0
    }
}
