/*
 * Loads the coupon list used for maintenance selection. getCouponList starts a coroutine that
 * collects the MaintenanceService flow. Each emission goes to setListSuccess, tagged with
 * DiscountCouponBean. A thrown error goes to setListFailed with its errorCode and errorMsg, and
 * collection then stops.
 */
package com.evsatix.auction.mvvm.mine.coupon.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mode.service.MaintenanceService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CouponMaintenanceSelectViewModel : BaseViewModel() {
    fun getCouponList() {
        // viewModelScope cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            MaintenanceService.getCouponList()
                .onEach { setListSuccess(DiscountCouponBean::class.java, it) }
                .catch {
                    setListFailed(
                        DiscountCouponBean::class.java,
                        it.errorCode,
                        it.errorMsg
                    )
                }
                .collect()
        }
    }
}
