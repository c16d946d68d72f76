package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 拍卖item数据
 * @property beginTime Long?
 * @property carCount String?
 * @property auctionID String?
 * @property auctionName String?
 * @property carPlace String?
 * @property carType String?
 * @property kind String?
 * @property activePath String?
 * @property firstPicPath String?
 * @property carPicturePath List<String>?
 * @property statusText String
 * @property statusTextColor Int
 * @constructor
 */
class HomePageV3AuctionOtherBean(
    val beginTime: Long? = null,
    val carCount: String? = null,
    val auctionID: String? = null,
    val auctionName: String? = null,
    val carPlace: String? = null,
    val carType: String? = null,
    val kind: String? = null,
    val activePath: String? = null,
    val firstPicPath: String? = null,
    val carPicturePath: MutableList<String>? = null,
    val statusText:String = "",
    val statusTextColor:Int = 0
) : DisplayableItem {


}
