/*
 * Requests a registration code from AccountService in viewModelScope and reports loading, success
 * or failure states keyed by String::class.java.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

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

class RegisterViewModel : BaseViewModel() {

    fun getCode(arrayMap: ArrayMap<String, Any?>) {
        viewModelScope.launch {
            // Loading is set before the request, so observers see it ahead of any result.
            setLoading(String::class.java)
            AccountService.getRegisterCode(arrayMap)
                .onEach {
                    setSuccess(String::class.java, data = it)
                }
                .catch {
                    // Errors from the request or from onEach become a failed state carrying the
                    // error code and message.
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }

}
