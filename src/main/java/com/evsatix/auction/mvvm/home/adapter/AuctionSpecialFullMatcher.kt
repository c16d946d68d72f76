package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionSpecialFullBean

// 专场 Full，判定方法
val AuctionSpecialFullMatcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = { item, _, _ -> item is HomePageAuctionSpecialFullBean }
