package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// 专场 Full，视图创建函数
val AuctionSpecialFullInflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
