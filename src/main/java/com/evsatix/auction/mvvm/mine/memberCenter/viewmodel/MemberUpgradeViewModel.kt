/*
 * Fetches the payment result of a member upgrade order and posts loading, success or failure
 * states keyed by PayResultResponse.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *@describe 会员升级
 */
class MemberUpgradeViewModel:BaseViewModel(){

    //升级
    fun upgrade(meal:Int,money:Double){
        viewModelScope.launch {
        }
    }

    //升级支付结果
    fun getPayResult(orderNo:String){
        viewModelScope.launch {
            // Loading is posted before the request, so observers see it ahead of either outcome.
            setLoading(PayResultResponse::class.java)
            AccountService.getPayResult(orderNo)
                .onEach {

                    setSuccess(PayResultResponse::class.java,it)

                }
                .catch {

                    // Errors from the service flow or from onEach land here and become a failure
                    // state carrying the throwable's code and message.
                    setFailed(PayResultResponse::class.java, it.getErrorCode(), it.getErrorMsg())

                }.collect()
        }
    }


}
