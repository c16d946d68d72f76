package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选参考价格bean类
class PhaseSaleScreenSecondPriceBean(var min:Int,var max:Int):DisplayableItem//参考价格（万）区间
