package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选摘要bean类
class PhaseSaleScreenSummaryBean(var itemList:ArrayList<PhaseSaleScreenSummaryItemBean> = arrayListOf(), var removePosition:Int = -1):DisplayableItem
