/*
 * Sends the plate number to PostponeService.addPostponeApplyCoupon inside viewModelScope, so the
 * work is cancelled when the view model is cleared. Each emitted value is published as a success
 * under String::class.java. Any error from the flow becomes a failure with its code and message
 * under the same key.
 */
package com.evsatix.auction.mvvm.mine.postpone.viewModel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.PostponeService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PostponeApplyCouponViewModel:BaseViewModel(){
    fun postponeApply(carNo:String){
        viewModelScope.launch {
            PostponeService.addPostponeApplyCoupon(carNo)
                .onEach {
                    setSuccess(String::class.java,it)
                }
                .catch { setFailed(String::class.java, it.getErrorCode(),it.getErrorMsg()) }
                .collect()
        }
    }
}
