package com.evsatix.auction.mode.event

//---------------一拍到底page显示出价信息，如最高价，最高入帐价,出价区间---------------
class ScrapBidEvent(val carId: String, val currentPrice: Double)
