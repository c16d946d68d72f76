package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选输入品牌牌照bean类
class PhaseSaleScreenInputBrandNoBean(var inputText:String):DisplayableItem {//输入内容
}
