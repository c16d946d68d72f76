/*
 * Runs the two account-cancellation requests on viewModelScope and reports each through the
 * BaseViewModel setters as loading, then success with the service's result or failure. sendCode
 * requests a verification code with the given parameters, and saveCancellation submits kind,
 * remark and code. Both publish under String and the caller's flag.
 */
package com.evsatix.auction.mvvm.mine.accountCancellation.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CancellationAuthenticationViewModel : BaseViewModel() {

    /**
     * 功能描述: 获取短信验证码
     */
    fun sendCode(arrayMap: ArrayMap<String, Any>, flag: Int) {
        viewModelScope.launch {
            // Loading is set before the request starts, and the same flag goes to every setter so
            // the caller can match this request's states.
            setLoading(String::class.java, flag)
            AccountService.sendCancellationCode(arrayMap)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    // catch turns any error in the flow into a failed state with its code and
                    // message instead of ending the coroutine with an exception.
                    setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }



    /**
     * 功能描述: 注销
     */
    fun saveCancellation(kind: Int, remark: String, code: String, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AccountService.saveCancellation(kind, remark, code)
                .onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
