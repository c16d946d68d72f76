package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选使用时长bean类
class PhaseSaleScreenDurationBean(var min:Int,var max:Int):DisplayableItem//使用时长（年）区间
