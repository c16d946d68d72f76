package com.evsatix.auction.mode.response

/**
 * Prices are nullable strings. The 行 comments number the seven rows in declaration order.
 */
class PhaseSaleGoodMarketSituationBean(
        //        良好车
//        个人买车可出价 1行
        val goodDealerPrice: String?,

//        经销商卖出列表 2行
        val goodDealerHighSoldPrice: String?,


//        经销卖出列表 3行
        val goodIndividualLowSoldPrice: String?,

//        经销商卖车可出价  4行
        val goodDealerLowSoldPrice: String?,

//        经销商买入列表 5行
        val goodDealerLowBuyPrice: String?,

//        经销商买车可出价 6行
        val goodDealerBuyPrice: String?,

//        个人卖车可出价 7行
        val goodIndividualPrice: String?)
