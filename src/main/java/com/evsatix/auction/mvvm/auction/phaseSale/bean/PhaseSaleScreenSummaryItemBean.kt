package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选摘要条目bean类
class PhaseSaleScreenSummaryItemBean(val type:Int, val id:Int, val content:String):DisplayableItem{
}
