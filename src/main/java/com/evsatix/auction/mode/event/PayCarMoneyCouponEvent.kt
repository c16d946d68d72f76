package com.evsatix.auction.mode.event

//---------------我的优惠券Page dialog  我的  购买车辆(确认成交 车款支付页面)(车辆明细)---------------
class PayCarMoneyCouponEvent(var couponIds: List<Int>) {
}
