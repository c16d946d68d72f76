/*
 * Pairs a result tab's numeric kind with its label; either may be null.
 */
package com.evsatix.auction.mode.recycle

class PhaseSaleResultTabBean(
    val kind:Int?=null,//1 是我所有押金的车辆；2 是我正在交保证金的车辆；3 是我所以排队软件报名的车辆；4，是我最近的活动车辆
    val name:String?=null
)
