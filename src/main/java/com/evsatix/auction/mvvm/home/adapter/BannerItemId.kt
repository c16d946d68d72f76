package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// banner图，条目ID
val BannerItemId:(DisplayableItem) -> Long = { -1L}
