package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页card第一个页面  热门车辆
 */
class HomePageV3HotVehicleCarBean(val id: String? = "",
                                  val brandno: String? = "",
                                  val picturepath: String? = "",
                                  val firsttime: String? = "",
                                  val place: String? = ""
) : DisplayableItem {
}
