package com.evsatix.auction.mode.response

/**
 * @Description 车辆资料
 */
class CarProcedureConnectResponse (
        val id: String? = "" , //标的Id
        val auctionId: String? = "" ,
        val carId: String? = "" ,
        val name: String? = "" , //车辆名称
        val updateTime: String? = "" , //更新时间
        val carNo: String? = "" , //车牌号
        val brandNo: String? = "" , //品牌型号
        val vin: String? = "" , //车辆识别码
        val engineNo: String? = "" , //引擎号
        val card: Int? = null , //行驶证 1=有 2=没有
        val carNoNum: Int? = null , //车牌数量（1=有 0=没有 大于1是几就传几个）
        val keyNum: Int? = null , //车钥匙数量（1=有 0=没有 大于1是几就传几个）
        val totalMoney: String? = null , //拍卖成交总价
        val yj: String? = null , //佣金
        val wtName: String? = "" , //委托人姓名
        val wtTele: String? = "" , //委托人电话
        val wtCard: String? = "" , //委托人身份证号码
        val wxMoney: String? = null , //危险品金额
        val content: String? = "" , //重大事故性质
        val picPath: String? = "" , //委托人身份证正面
        val imgPath: String? = "" , //委托人身份证反面
        val imgSample: String? = "" , //保证金及佣金
        val checkRemark: String? = "" , //车辆质检
        val remark: String? = "" , //备注类型
        val memberRemark: String? = "" , //8.备注
        val sample: String? = "" , //7.缴费记录
        val imgVPath: String? = "" , //视频
        val versionStatus: Int? = null , //版本状态 传空就是显示全部资料信息 1=仅显示部分资料 2=显示全部资料
        val status: Int? = null  //0未审核，1已通过，2已拒绝
){
    /**
     * Values for versionStatus; per its field note, null also means all data is shown, like
     * VERSION_STATUS_TWO.
     */
    companion object {
        const val VERSION_STATUS_ONE = 1 //1=仅显示部分资料
        const val VERSION_STATUS_TWO = 2 //2=显示全部资料
    }

    /**
     * Only card == 1 reads as 有; 2, null or any other value reads as 没有.
     */
    val cardText : String
    get() {
        return if (card == 1) {
            "有"
        } else {
            "没有"
        }
    }

    /**
     * Null, zero or negative counts read as 没有. A positive count shows as its number, so 1 gives
     * "1" rather than 有, and 3 gives "3".
     */
    val carNoNumText : String
        get() {
            return if (carNoNum == null) {
                "没有"
            } else if (carNoNum > 0) {
                carNoNum.toString()
            } else {
                "没有"
            }
        }

    /**
     * Same rule as carNoNumText, applied to the key count.
     */
    val keyNumText : String
        get() {
            return if (keyNum == null) {
                "没有"
            } else if (keyNum > 0) {
                keyNum.toString()
            } else {
                "没有"
            }
        }
}
