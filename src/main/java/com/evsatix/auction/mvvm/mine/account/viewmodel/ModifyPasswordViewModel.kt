/*
 * Runs two AccountService requests, getModifyCode and modifyPassword, each taking a caller-built
 * ArrayMap of parameters passed straight through. Each call launches in viewModelScope and reports
 * loading, then success with each emitted value or failure with errorCode and errorMsg.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ModifyPasswordViewModel : BaseViewModel() {

    fun getCode(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.getModifyCode(arrayMap).onEach {
                setSuccess(String::class.java, it)
            }.catch {
                setFailed(String::class.java, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    fun modifyPassword(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            // These states are keyed by LoginResponse::class.java instead of String, so they stay
            // apart from getCode's String-keyed states even when both requests are running.
            setLoading(LoginResponse::class.java)
            AccountService.modifyPassword(arrayMap).onEach {
                setSuccess(LoginResponse::class.java, it)
            }.catch {
                setFailed(LoginResponse::class.java, it.errorCode, it.errorMsg)
            }.collect()
        }
    }
}
