package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageV3BannerBean

// V3 banner图，判定方法
val BannerV3Matcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = { item, _, _ -> item is HomePageV3BannerBean }
