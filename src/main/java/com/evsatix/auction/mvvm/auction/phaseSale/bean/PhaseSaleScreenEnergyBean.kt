package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选车辆能源bean类
class PhaseSaleScreenEnergyBean(var type:Int):DisplayableItem//能源 -1全部、1、0
