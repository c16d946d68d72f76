/*
 * Carries a sort code and a level string, with one reserved level value.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

//分期售车车辆列表筛选其他bean类
class PhaseSaleScreenOtherBean(var sort:Int,var level:String):DisplayableItem{//排序，级别
    companion object{
        /**
         * Stands for all levels and is compared as a string.
         */
        const val SCREEN_LEVEL_TOTAL = "-100"//级别全部
    }
}
