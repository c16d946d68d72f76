package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 爆款车/猜你喜欢 换一批
 */
class HomePageV4VehicleRefreshBean(
    var isLoading:Boolean = false,
    var textContent:String = "换一批"
) : DisplayableItem
