/*
 * Requests the point list from SecondCarPriceCheckService on each getCouponList call and maps the
 * flow into BaseViewModel list state keyed by SecondCarPriceCheckPointBean: loading when
 * collection starts, success for each emitted value, failure with error code and message if the
 * flow throws.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.SecondCarPriceCheckPointBean
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SecondCarPriceCheckCouponViewModel: BaseViewModel(){

    fun getCouponList(){
        viewModelScope.launch {
            SecondCarPriceCheckService.getPointList()
                .onStart {
                    // Runs before the service flow is collected, so loading is set before any
                    // result arrives.
                    setListLoading(SecondCarPriceCheckPointBean::class.java)
                }
                .onEach {
                    setListSuccess(SecondCarPriceCheckPointBean::class.java,it)
                }.catch {
                    setListFailed(SecondCarPriceCheckPointBean::class.java,it.getErrorCode(),it.getErrorMsg())
                }.collect()
        }
    }

}
