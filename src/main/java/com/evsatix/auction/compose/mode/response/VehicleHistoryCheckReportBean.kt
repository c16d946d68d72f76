/*
 * Carries a vehicle history check reply as nullable strings. Only checkReportType is a var, so it
 * can change after construction. The companion holds the string codes for flag.
 */
package com.evsatix.auction.compose.mode.response

class VehicleHistoryCheckReportBean(val payNo: String? = null,//订单号
                                    val flag: String? = null,//车辆是否可以进行查询
                                    val url: String? = null,
                                    val payMoney: String? = null,// 支付金额
                                    val voucherCount: String? = null,// 通兑券个数
                                    var checkReportType: String? = null,// 查档报告类型
) {
    companion object {
        const val FLAG_TO_CHECK = "0"
        const val FLAG_TO_PAY = "1"
    }

}
