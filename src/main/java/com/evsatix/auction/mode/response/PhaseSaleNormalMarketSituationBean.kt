package com.evsatix.auction.mode.response

/**
 * Prices are nullable strings. Each 行 comment gives that field's row number, in declaration order.
 */
class PhaseSaleNormalMarketSituationBean(
        //        普通车
//        经销卖出列表 1行
        val normalDealerLowSoldPrice: String?,

//        经销商买车可出价 2行
        val normalDealerPrice: String?,

//        经销商买入列表 3行
        val normalDealerBuyPrice: String?,

//        经销商卖车可出价 4行
        val normalDealerHighSoldPrice: String?,

//        个人买入列表 5行
        val normalDealerLowBuyPrice: String?,

//        个人卖车可出价 6行
        val normalIndividualLowSoldPrice: String?,

//        个人买车可出价 7行
        val normalIndividualPrice: String?)
