package com.evsatix.auction.mode.response

/**
 * @Description  快速提现信息返回
 */

class BalanceExtractCancelResponse (
        val totalMoney:String? = null,//可提现余额
        val lockMoney:String? = null//锁定提现余额
)
