package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

// 热门车辆，条目ID
val HotVehicleCarItemId:(DisplayableItem) -> Long = {-1L}
