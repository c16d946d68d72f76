package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选摘要原始适配器授予条目id的函数
val PhaseSaleScreenSummaryItemId: (DisplayableItem) -> Long = { -1L }
