package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选车辆状态bean类
class PhaseSaleScreenBidBean(var type:Int):DisplayableItem//车辆状态 1、2、3
