/*
 * Holds one vehicle entry of a phased sale listing in nullable fields that default to null;
 * quotePrice and memberId are var, so they can be changed after construction.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * As a data class, two entries are equal only when all twelve fields match.
 */
data class PhaseSaleBean   (
    val id: String? = null,
    val brandNo: String? = null,
    val endTime: String? = null,
    val auctionPrice: Double? = null, //最低报价底价
    val place: String? = null,
    val firstTime: String? = null,  //上牌时间
    var quotePrice: Double? = null,//实时报价
    val modelNo: String? = null,
    val picturePath: String? = null,
    var memberId : String? = null, //不为空，则表示车被当前用户参与了。这是列表根据membid判断得出的值
    val isShowMC:String? = null,//若为空，不显示哪个icon。若为1或2，显示"明"。若为0或null,显示"暗"。
    val nevFlag:String? = null//是否新能源 0 燃油车 1 混动 2 增程式 3 纯电 4 氢能源
): DisplayableItem
