package com.evsatix.auction.compose.mode.response

/**
 * @description 会员等级详细的权益对象
 */
class MemberLevelDetailItemBean(
    val money: String? = null,
    val name: String? = null,
    val returnTime: String? = null,
    val sucessCount: String? = null,
    val requestMoney: String? = null,
    val quanyi: List<MemberLevelDetailItemRightsBean>? = null
)
