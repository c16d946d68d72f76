package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// 专场 Full V3，视图创建函数
val AuctionSpecialFullV3Inflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
