package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 特殊拍卖出售的item数据
 * @property beginTime Long?
 * @property auctionID String?
 * @property auctionName String?
 * @property endTime Long?
 * @property carType String?
 * @property kind String?
 * @property isAuction String?
 * @property isBegin Boolean
 * @property bottomTimeText String?
 * @constructor
 */
class HomePageV3AuctionSpecialFullBean(
    val beginTime: Long? = null,
    val auctionID: String? = null,
    val auctionName: String? = null,
    val endTime: Long? = null,
    val carType: String? = null,
    val kind: String? = null,
    val isAuction: String? = null,
    val isBegin:Boolean = false,
    val bottomTimeText:String? = null
) : DisplayableItem {


}
