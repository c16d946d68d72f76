package com.evsatix.auction.mode.response

//获取竞拍界面的数据
data class AuctionNowPrice(val carId: String? = "",
                           val currentPrice: Double? = 0.0,//当前价格
                           val memberYJ: Double? = 0.0,//当前佣金
                           val isEntrust: Int? = 0,//是否委托价
                           val countDown: Long? = 0L,//剩余时间
                           val maxPriceMemberId: String? = "",//是否自己出价
                           val biddingTimes: Int? = 0)//出价次数
