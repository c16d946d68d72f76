package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表空数据bean类
class PhaseSaleEmptyBean:DisplayableItem
