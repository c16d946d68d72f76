package com.evsatix.auction.compose.ui.saleCar.mode

/**
 * id, String
 * brandNo 品牌 String
 * dismp 排量 String
 * carNo 车主编码 String
 * kind 年款 String
 * firstTime 初登日期 String
 * createTime 提交时间 String
 * succesPrice 保留价 String
 */
class DraftListBean(
    val id : String? = null,
    val brandNo : String? = null,
    val dismp : String? = null,
    val carNo : String? = null,
    val kind : String? = null,
    val firstTime : String? = null,
    val createTime : String? = null,
    val succesPrice : String? = null,
    val picturePath : String? = null
)
