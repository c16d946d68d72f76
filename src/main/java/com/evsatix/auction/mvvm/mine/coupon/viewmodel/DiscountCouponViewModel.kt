/*
 * Fetches discount coupons for a given status by handing AccountService's flow and the
 * DiscountCouponResponse class to setFlowCollect.
 */
package com.evsatix.auction.mvvm.mine.coupon.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.DiscountCouponResponse
import com.evsatix.auction.mode.service.AccountService

class DiscountCouponViewModel : BaseFlowViewModel() {

    fun getDiscountCoupon(status: String) {
        setFlowCollect(
            AccountService.getDiscountCoupon(status),
            DiscountCouponResponse::class.java,
        )
    }
}
