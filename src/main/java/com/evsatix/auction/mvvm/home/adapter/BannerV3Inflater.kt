package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// V3 banner图，视图创建函数
val BannerV3Inflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
