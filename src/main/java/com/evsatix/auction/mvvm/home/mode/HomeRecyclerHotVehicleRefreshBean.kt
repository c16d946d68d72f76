package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页 热门车辆 中间刷新
 */
class HomeRecyclerHotVehicleRefreshBean(var isLoading: Boolean = false, var textContent: String = "换一批") : DisplayableItem {

}
