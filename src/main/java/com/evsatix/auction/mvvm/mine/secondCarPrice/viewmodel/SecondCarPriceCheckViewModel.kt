/*
 * Asks the service to initialize a price check for one car and reports loading, success or failure
 * through the base view model's setters. Each state is keyed by the response class, so an observer
 * registered for that class receives all three. Launching in viewModelScope ties the request to
 * the view model's lifetime.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.SecondCarPriceCheckInitializeResponse
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SecondCarPriceCheckViewModel : BaseViewModel() {

    /**
     * 初始化车辆价格查询
     */
    fun initCheck(carId: String) {
        viewModelScope.launch {
            // The returned flow does nothing until the trailing collect() subscribes. Every
            // operator below only runs during that collection.
            SecondCarPriceCheckService.initializeCheck(carId)
                .onStart {
                    // onStart fires before the service call emits anything, so observers see the
                    // loading state first.
                    setLoading(SecondCarPriceCheckInitializeResponse::class.java)
                }
                .onEach {
                    setSuccess(SecondCarPriceCheckInitializeResponse::class.java, it)
                }
                .catch {
                    // catch only sees exceptions thrown upstream of it. The throwable is turned
                    // into an error code and message by the config helpers.
                    setFailed(
                        SecondCarPriceCheckInitializeResponse::class.java,
                        it.getErrorCode(),
                        it.getErrorMsg()
                    )
                }
                .collect()
        }
    }
}
