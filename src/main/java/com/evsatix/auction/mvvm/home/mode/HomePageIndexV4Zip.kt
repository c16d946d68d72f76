/*
 * Gathers the data for one home-page screen in a mutable holder: banners, liked cars, five dark
 * labels, ming-biao, fixed-price and time-limited sections, the expo link, and counts of auctions
 * and IM messages.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.event.AuctionDownMessage
import com.evsatix.auction.mode.recycle.AuctionListBean
import com.evsatix.auction.mode.recycle.HomeBannerBean

/**
 * Every field has a default, with sections null and lists empty, so the holder can be built with
 * no arguments and its var fields set afterwards. Readers must null-check each section before use.
 */
class HomePageIndexV4Zip(
    // banner
    var banner: List<HomeBannerBean>? = null,
    // 猜你喜欢
    var hotLikeCarList: List<DisplayableItem> = emptyList(),
    // 深色标签
    var darkLabelTotal: HomePageV4DarkLabelBean? = null, // 本日特色专场总数
    var darkLabelOne: HomePageV4DarkLabelBean? = null, // 热门车型车辆
    var darkLabelTwo: HomePageV4DarkLabelBean? = null,
    var darkLabelThree: HomePageV4DarkLabelBean? = null,
    var darkLabelFour: HomePageV4DarkLabelBean? = null,
    // 明表
    var mingBiaoOne: HomePageV4MingBiaoBean? = null,
    var mingBiaoTwo: HomePageV4MingBiaoBean? = null,
    // 一口价
    var fixedPrice: HomePageV4FixedPriceBean? = null,
    // 限时专场
    var timeLimited: HomePageV4TimeLimitedBean? = null,

    // 展销会专场地址
    var launchUrl: String = "",

    // 是否显示限时拍专区，（汽双展销会）
    var showFitment: Int = 0,
    // 竞拍中专场列表
    var auctionDownList: List<AuctionDownMessage> = emptyList(),
    // 我的im未开始场次列表
    var imAuctionList: List<AuctionListBean> = emptyList(),
    //我的im消息数量
    var msgcount: Int = 0,
    //竞拍中场次数量
    var aucttionCount: Int = 0,
)
