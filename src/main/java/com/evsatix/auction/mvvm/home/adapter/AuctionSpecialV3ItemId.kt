package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// 专场 V3，条目ID
val AuctionSpecialV3ItemId:(DisplayableItem) -> Long = { -1L }
