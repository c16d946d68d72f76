package com.evsatix.auction.mode.response

/**
 * status has no default, so null means unknown; its codes skip from 3 to 11, so no range check
 * fits. String fields may still arrive null.
 */
class MandateResponse(
    val id: String? = "",  //	项目id
    val auctionId: String? = "",  //	拍卖id
    val carId: String? = "", //车id
    val wtName: String? = "", //委托人
    val wtTele: String? = "", //委托人电话
    val wtCard: String? = "", //委托人身份证
    val stName: String? = "", //受托人
    val stCard: String? = "", //受托人身份证
    val stTele: String? = "", //受托人电话
    val status: Int? = null, // 0待认证,1认证不通过,2认证通过,3待竞拍,11 品牌顾问认证通过
    val wtFrPic: String? = "", // 正面
    val wtRePic: String? = "", // 背面
    val content: String? = "", //	委托说明
    val remark: String? = "", // 驳回原因
    val checkRemark: String? = "" // 审核备注

)
