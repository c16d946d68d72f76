/*
 * Carries a count and a DiscountCouponBean list for each of three coupon groups; no field is
 * nullable.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.DiscountCouponBean

class DiscountCouponResponse(
    val carCostCount: Int,
    val maintenanceCount: Int,
    val delayCount: Int,
    val carCostList: List<DiscountCouponBean>,
    val maintenanceList: List<DiscountCouponBean>,
    val delayList: List<DiscountCouponBean>
) {
}
