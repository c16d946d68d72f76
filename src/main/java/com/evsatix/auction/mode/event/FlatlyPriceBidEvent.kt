package com.evsatix.auction.mode.event

//---------------一口价拍车page是否显示出价按钮---------------
data class FlatlyPriceBidEvent(
    val carId: String,
    val currentPrice: Double,
    val isEnd: Boolean = false
)
