package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// V3 banner图，条目ID
val BannerV3ItemId:(DisplayableItem) -> Long = { -1L }
