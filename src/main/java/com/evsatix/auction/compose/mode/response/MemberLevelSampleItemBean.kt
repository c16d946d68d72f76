package com.evsatix.auction.compose.mode.response

/**
 * @description 会员等级简版 的单个item对象
 */
class MemberLevelSampleItemBean(
    val money: String? = null,
    val name: String? = null,
    val returnTime: String? = null,
    val sucessCount: String? = null,
    val reverseAuction: String? = null,
    val gradeTitle: String = "",
    val intro: String = "",
    val dataInfo: String = "",
    val explain: String? = null
)
