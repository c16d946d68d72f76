package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// banner图，视图创建函数
val BannerInflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
