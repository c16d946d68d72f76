package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页可能喜欢车辆列表
 */
class HomePageV3LikeCarListByFlowBean(val id: String? = "",
                                      val brandNo: String? = "",
                                      val picturePath: String? = "",
                                      val firsttime: String? = "",
                                      val place: String? = "",
                                      val carKind: String? = null,
                                      val auctionKind: String? = null,
                                      val auctionId: String? = null,
                                      val beginTime: Long? = null,
                                      val rankNum: String? = null,
                                      val endTime: Long? = null,
                                      val modelNo: String? = null,
                                      val auctionPrice: Double? = null
) : DisplayableItem {
}
