/*
 * Requests a verification code and then checks it, each through an AccountService flow collected
 * in viewModelScope. The two calls report through the same loading, success and failed methods but
 * under different class keys, String for the request and VerificationCodeResponse for the check,
 * so observers can tell their results apart. The caller builds the ArrayMap parameters, and
 * neither method checks them.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.VerificationCodeResponse
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/*****************^****^****************************************************
 * 修改简介：验证码ViewModel
 ***************************************************************************/
class VerificationCodeViewModel : BaseViewModel() {
    /**
     * 获取验证码
     */
    fun getCode(arrayMap: ArrayMap<String,Any>){
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.getRegisterCode(arrayMap)
                .onEach {
                    setSuccess(String::class.java,it)
                }.catch{
                    // Any failure, including one raised in onEach, is reported as an error code
                    // and message under the String key.
                    setFailed(String::class.java,it.errorCode,it.errorMsg)
                }.collect()
        }
    }

    /**
     * 校验验证码
     */
    fun verifyCode(arrayMap: ArrayMap<String,Any>){
        viewModelScope.launch {
            // The check uses its own key, so its state stays apart from getCode's String state.
            setLoading(VerificationCodeResponse::class.java)
            AccountService.verifyRegisterCode(arrayMap)
                .onEach {
                    setSuccess(VerificationCodeResponse::class.java,it)
                }.catch{
                    setFailed(VerificationCodeResponse::class.java,it.errorCode,it.errorMsg)
                }.collect()
        }
    }
}
