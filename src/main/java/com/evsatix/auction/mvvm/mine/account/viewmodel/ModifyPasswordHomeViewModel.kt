/*
 * Runs the AccountService.modifyPasswordHome request in viewModelScope and reports loading, then
 * success with each emitted value or failure, all keyed by String::class.java.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ModifyPasswordHomeViewModel : BaseViewModel() {

    fun getData() {
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.modifyPasswordHome().onEach {
                setSuccess(String::class.java, it)
            }.catch {
                // catch sees only exceptions thrown upstream, including inside onEach, and the
                // bare collect() is what actually starts the flow.
                setFailed(String::class.java, it.errorCode, it.errorMsg)
            }.collect()
        }
    }
}
