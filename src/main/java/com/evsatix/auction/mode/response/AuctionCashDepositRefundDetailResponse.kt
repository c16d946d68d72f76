/*
 * Carries the detail of one deposit refund application. Its string fields default to empty and
 * status defaults to 1, the pending value. Its only logic turns the sourceMoney code into display
 * text, so callers read sourceMoneyText instead of the raw code.
 */
package com.evsatix.auction.mode.response

/**
 * 保证金退款详情 说明: 保证金退款详情
 */
class AuctionCashDepositRefundDetailResponse(
        /**
         * 申请时间
         */
        val createTime: String? = "",
        /**
         * 金额
         */
        val money: String? = "",
        /**
         * 支付方式
         */
        val payMethod: String? = "",
        /**
         * 支付时间
         */
        val payTime: String? = "",
        /**
         * 申请 审核结果 1待审核 2 驳回 3 通过 4 已关闭
         */
        val status: Int? = 1,
        /**
         * 更新时间
         */
        val updateTime: String? = "",

        val remark: String? = "",

        val versionCode: Int? = null,

        val sourceMoney: String? = null

        ) {

    /**
     * 资金来源的显示文字
     */
    val sourceMoneyText: String get() {
        // For example, sourceMoney "2" gives the deposit-account label, while null or any code
        // other than "1" to "3" gives an empty string.
        return when(sourceMoney){
            "1"->"可用余额"
            "2"->"保证金账户"
            "3"->"银行卡"
            else->""
        }
    }
    /**
     * These are the status values, and a response without status falls back to STATUS_IN through
     * the constructor default.
     */
    companion object {
        /**
         * 待审核
         */
        const val STATUS_IN = 1
        /**
         * 驳回
         */
        const val STATUS_REJECT = 2

        /**
         * 通过
         */
        const val STATUS_SUCCESS = 3

        /**
         * 已关闭
         */
        const val STATUS_CLOSED = 4
    }
}
