package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// 专场 Full V3，条目ID
val AuctionSpecialFullV3ItemId:(DisplayableItem) -> Long = { -1L }
