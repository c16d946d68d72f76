package com.evsatix.auction.mode.response

/**
 * Each price is a nullable string. The 行 comments give each field's row, numbered 1 to 7.
 */
class PhaseSaleExcellentMarketSituationBean(
        //        优价车
//        经销商买入列表 1行
        val excellentDealerBuyPrice: String?,
        //        个人卖出列表 2行
        val excellentDealerLowSoldPrice: String?,
        //        个人买车可出价 3行
        val excellentDealerPrice: String?,

//        个人买入列表 4行
        val excellentDealerLowBuyPrice: String?,

//        经销卖出列表 5行
        val excellentIndividualLowSoldPrice: String?,

//        经销商卖车可出价 6行
        val excellentDealerHighSoldPrice: String?,


//        个人卖车可出价 7行
        val excellentIndividualPrice: String?)
