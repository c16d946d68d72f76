package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选分隔bean类
class PhaseSaleScreenSeparationBean:DisplayableItem
