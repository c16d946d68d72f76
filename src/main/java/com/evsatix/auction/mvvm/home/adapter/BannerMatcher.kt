package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageBannerBean

// banner图，判定方法
val BannerMatcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = { item, _, _ -> item is HomePageBannerBean }
