package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// 热门车辆，视图创建函数
val HotVehicleCarInflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
