package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// 专场 V3，视图创建函数
val AuctionSpecialV3Inflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
