/*
 * Carries a check-report payment reply. The companion names flag values 0 and 1, and only
 * checkReportType is mutable, so it can be set after construction.
 */
package com.evsatix.auction.mode.response

class MaintenanceCheckReportResponse(
    val payNo : String?= null, // 缴纳编号
    val flag : Int?= null,
    val url : String?= null,
    val payMoney :  String?= null, // 支付总金额
    val voucherCount :  String?= null, // 凭证数量
    // 添加属性 0-待检测 1-待支付 2-已支付
    var checkReportType : Int? = null
){

    companion object{
        const val FLAG_TO_CHECK = 0
        const val FLAG_TO_PAY = 1
    }
}
