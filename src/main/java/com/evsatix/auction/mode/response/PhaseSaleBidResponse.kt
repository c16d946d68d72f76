package com.evsatix.auction.mode.response

/**
 *    desc   : 定价出价返回数据
 */
class PhaseSaleBidResponse (
        val code:Int = -1,
        val msg:String? = "",
        val data:String? = null
)
