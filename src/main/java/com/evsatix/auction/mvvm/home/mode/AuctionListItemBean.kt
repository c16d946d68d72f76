package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * activePath 动态路径
 * @param kind 0普通 | 1暗标 | 2一口价
 */
class AuctionListItemBean(
    val beginTiem: Long? = null,
    val carCount: String? = null,
    val auctionID: String? = null,
    val auctionName: String? = null,
    val carPlace: String? = null,
    val carType: String? = "",
    val kind: String? = "",
    val activePath: String? = null,
    // 是否已开场
    var isBegin: Boolean = false,
    var monthDay: String = "",
    var hourMinute: String = "",
    var isShowLine: Boolean = false,
    var isExpand: Boolean = false,

) : DisplayableItem
