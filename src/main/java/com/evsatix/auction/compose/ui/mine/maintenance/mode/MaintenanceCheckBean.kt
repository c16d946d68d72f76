package com.evsatix.auction.compose.ui.mine.maintenance.mode

class MaintenanceCheckBean(
    // 付款单号
    val payNo: String? = null,
    // flag 0-去检测  1-去支付
    val flag: String? = null,
    // 第三方支付链接
    val url: String? = null,
    // 待支付金额
    val payMoney: String? = null,
    // 账户余额
    val voucherCount: String? = null,
    // 检测报告种类
    var checkReportType: String? = null,
) {
    /**
     * flag holds these string codes, not numbers, so compare it to them as strings.
     */
    companion object {
        // 待检测
        const val FLAG_TO_CHECK = "0"

        // 待支付
        const val FLAG_TO_PAY = "1"
    }
}
