/*
 * Two methods request a modify code and change the trading password. Each launches a coroutine,
 * marks its request as loading, then collects an AccountService flow. Each emitted value is
 * reported as success and any thrown error as failure. All of these go through BaseViewModel state
 * keyed by String class and by the caller's flag, which is passed unchanged.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ModifyTradingPasswordViewModel: BaseViewModel() {

    /***
     * 获取验证码
     * **/
    fun getCode(arrayMap: ArrayMap<String, Any>, flag: Int) {
        // viewModelScope cancels this request when the ViewModel is cleared, so no result arrives
        // after the screen is gone.
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AccountService
                .getModifyCode(arrayMap)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    // Because catch sits after onEach, an exception thrown by setSuccess also
                    // lands here and is reported as a failure.
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }

    /***
     * 修改交易密码
     * **/
    fun modifyPassword(arrayMap: ArrayMap<String, Any>, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            AccountService
                .modifyTradingPassword(arrayMap)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
                }.collect()
        }
    }
}
