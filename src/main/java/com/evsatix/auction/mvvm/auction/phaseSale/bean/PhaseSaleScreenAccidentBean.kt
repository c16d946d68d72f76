package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选事故维修bean类
class PhaseSaleScreenAccidentBean(var type:ArrayList<String>):DisplayableItem//事故维修类型
