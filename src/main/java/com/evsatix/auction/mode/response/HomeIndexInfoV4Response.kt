/*
 * Aggregates several nullable lists and counts into one object; every field defaults to null, so
 * readers must check each.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean

class HomeIndexInfoV4Response(
        val banner: MutableList<HomeBannerBean>? = null,
        val auctionList: MutableList<AuctionListBean>? = null,
    val hotCarListByFlow: MutableList<HomePageV4HotCarBean>? = null,
    val launchImage: String? =null,
    val showFitment: Int? =null,
    val msgcount: String? =null,
    val ycarTab: List<HomeIndexInfoPhaseSaleV4Bean>? =null,
    val ycarCount: String? =null,
    val aucttionCount: String? = null
)
