package com.evsatix.auction.mode.event

//---------------加价拍车page---------------
data class PhaseSaleBidEvent(
    val carId: String,
    val currentPrice: Double,
    val maxPriceMemberId: String
)
