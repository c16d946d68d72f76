package com.evsatix.auction.mode.event

//---------------竞拍页面事件处理---------------
// --------底部标签事件处理--------

class OpenAuctionServiceTimeEvent(
    var auctionId: String? = "",
    var carId: String? = "",
    var openTime: Long = 0
)
{
}
