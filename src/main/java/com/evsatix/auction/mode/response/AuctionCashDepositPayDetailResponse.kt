/*
 * Holds the detail of one deposit payment record. Every field is nullable and defaults to null,
 * except versionCode, which defaults to 0. The class has no logic of its own, so callers compare
 * payStatus against the companion constants to choose how to show the record.
 */
package com.evsatix.auction.mode.response

/**
 * 保证金信息 说明: 保证金信息
 */
class AuctionCashDepositPayDetailResponse(
        /**
         * 支付状态 1-待支付 2-已支付 3-缴纳失败 4-已取消
         */
        val payStatus: Int? = null,

        val createTime: String? = null,
        val money: String? = null,
        val payMethod: String? = null,
        val payTime: String? = null,
        val bankName: String? = null,
        val bankAccount: String? = null,
        val bankNo: String? = null,
        val transferName: String? = null,
        /**
         * 是否本人
         */
        val isMy: Int? = null,
        /**
         * 版本号
         */
        val versionCode: Int? = 0,

        val picPath: String? = null,

        val meal: Int? = null,

        val createId: String? = null,

        val cnremark: String? = null,

        val totalMoney: String? = null,
		
		val sourceMoney: String? = null
) {
    /**
     * These are the payStatus values. Because payStatus is nullable, a missing status matches none
     * of these constants and must be handled separately.
     */
    companion object {
        /**
         * 待支付
         */
        const val STATUS_PAY_IN = 1
        /**
         * 已支付
         */
        const val STATUS_PAY_SUCCESS = 2

        /**
         * 缴纳失败
         */
        const val STATUS_PAY_FAIL = 3

        /**
         * 已取消
         */
        const val STATUS_CANCEL = 4
    }
}
