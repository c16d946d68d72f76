/*
 * Carries one auction car's details in nullable, mutable fields whose defaults (empty strings,
 * 0.0, and -1 for skylight) let it be built with no arguments; only isCanClinchDeal adds logic.
 */
package com.evsatix.auction.mode.bean

data class AuctionCarInfoBean(
    //首次上牌时间
    var firsttime: String? = "",
    //备注信息
    var remark: String? = "",
    //特别备注
    var tsremark: String? = "",
    //车系
    var modelno: String? = "",
    //成色
    var vehicleStatus: String? = "",
    // 当前总价
    var currentprice: Double? = 0.0,
    // 是否代理 1是/0否
    var isEntrust: String? = "",
    //仓库
    var place: String? = "",
    //起拍价
    var auctionprice: Double? = 0.0,
    //加价
    var markup: Double? = 0.0,
    // 车辆服务管理费
    var managenmentcost: Double? = 0.0,
    //轮动点 默认-1
    var skylight: Int? = -1,
    //综合费用
    var comprehensivefee: Double? = 0.0,
    // 最低佣金
    var min_Commission: Double? = 0.0,
    var brandno: String? = "",
    var carno: String? = "",
    var id: String? = "",
    var vin: String? = ""
) {

    /**
     * True only when isEntrust equals "1"; null, empty, "0" or any other value returns false.
     */
    fun isCanClinchDeal(): Boolean {
        return !isEntrust.isNullOrEmpty() && "1" == isEntrust
    }
}
