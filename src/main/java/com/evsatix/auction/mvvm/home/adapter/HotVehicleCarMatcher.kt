package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean

// 热门车辆，判定方法
val HotVehicleCarMatcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = {item,_,_ -> item is HotCarListByFlowBean }
