package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean
import com.evsatix.auction.mode.recycle.HotVehiclesCarBean
import com.evsatix.auction.mvvm.home.mode.AuctionFixBean

/**
 * 请求首页接口：返回banner 和 热门车源
 */
data class HomeIndexInfoResponse(
    val banner: List<HomeBannerBean>? = null,
    val news: HomeNewsResponse? = null,
    val auctionList: List<AuctionListBean>? = null,
    val hotCarList: List<HotVehiclesCarBean>? = null,
    val hotCarListByFlow: List<HotCarListByFlowBean>? = null,
    val ycarLists: List<AuctionFixBean>? = null,
    val scrapList: AuctionFixBean? = null,
    val launchImage: String? = null,
    val showFitment: Int? = null,
    val indexNew: Int? = null,
    val ycarFirstPicPath: String? = null,
    val carPicturePath: List<String>? = null,
    val msgcount: String? = null,
)
