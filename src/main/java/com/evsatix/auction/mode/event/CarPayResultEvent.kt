package com.evsatix.auction.mode.event

//---------------付款后跳转到该车拍卖页面，并刷新该车竞拍状态和信息; 或移除该车竞价界面---------------
class CarPayResultEvent(var mCarId: String, var mStatus: Int) { // 付款成功 or 放弃竞价
}
