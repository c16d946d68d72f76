package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// 专场 Full，条目ID
val AuctionSpecialFullItemId:(DisplayableItem) -> Long = { -1L }
