package com.evsatix.auction.mode.response

//数据接口
data class AuctionOfferMoneyResponse(val auctioncount: Double? = 0.0,
                                     val currentprice: Double? = 0.0,
                                     val yongjin: Double? = 0.0,
                                     val data: String? = null)
