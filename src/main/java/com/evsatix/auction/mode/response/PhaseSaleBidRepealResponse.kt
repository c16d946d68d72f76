package com.evsatix.auction.mode.response

/**
 *    desc   : 定价撤回返回数据
 */
class PhaseSaleBidRepealResponse(
        val code:Int = -1,
        val msg:String? = "",
        val data:String? = null
) {
}
