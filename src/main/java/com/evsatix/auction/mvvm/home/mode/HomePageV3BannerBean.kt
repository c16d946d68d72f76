package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.HomeBannerBean

/**
 *  轮播图
 */
class HomePageV3BannerBean(
    val bannerList: List<HomeBannerBean>
) : DisplayableItem {


}
