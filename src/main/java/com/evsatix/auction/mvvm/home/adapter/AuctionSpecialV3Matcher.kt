package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionSpecialBean

// 专场 V3，判定方法
val AuctionSpecialV3Matcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = { item, _, _ -> item is HomePageV3AuctionSpecialBean }
