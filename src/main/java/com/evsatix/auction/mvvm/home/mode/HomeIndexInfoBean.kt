/*
 * Bundles the home page data in one object: banners, news, a launch image string, list items and
 * two auction lists, each defaulting to null.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.event.AuctionDownMessage
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mode.response.HomeNewsResponse

class HomeIndexInfoBean(
    val banner: List<HomeBannerBean>? = null,
    val news: HomeNewsResponse? = null,
    val launchImage: String? = null,
    val listItems: List<DisplayableItem>? = null,
    val auctionDownList: List<AuctionDownMessage>? = null,
    val imAuctionList: List<AuctionListBean>? = null,
)
