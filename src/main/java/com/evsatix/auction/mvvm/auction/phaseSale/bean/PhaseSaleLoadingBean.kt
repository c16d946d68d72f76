package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表加载更多bean类
class PhaseSaleLoadingBean:DisplayableItem
