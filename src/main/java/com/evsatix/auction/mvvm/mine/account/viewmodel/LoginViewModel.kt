/*
 * Runs the login screen's network requests. Each method launches a coroutine in viewModelScope,
 * collects a flow from AccountService and reports progress through the base class's setLoading,
 * setSuccess and setFailed. Each report is keyed by a response class: String for the
 * verification-code request, LoginResponse for both login methods, and UserProtocolResponse for
 * the protocol check.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.UserProtocolResponse
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LoginViewModel : BaseViewModel(){

    /**
     * The map is passed to AccountService as given, and each emitted value is published under the
     * String key.
     */
    fun getCode(arrayMap: ArrayMap<String, Any> ){
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.getLoginCode(arrayMap)
                .onEach {
                    setSuccess(String::class.java, it)
                }
                .catch {
                    // catch handles exceptions thrown upstream or inside onEach, turning them into
                    // a failed state instead of letting them escape the coroutine.
                    setFailed(String::class.java,it.getErrorCode(),it.getErrorMsg())
                }.collect()
        }
    }

    /**
     * Reports under the same LoginResponse key as loginByCode, so an observer of that key receives
     * results from both login paths.
     */
    fun loginByPassword(arrayMap: ArrayMap<String, Any>){
        viewModelScope.launch {
            setLoading(LoginResponse::class.java)
            AccountService.loginByPassword(arrayMap)
                .onEach {
                    setSuccess(LoginResponse::class.java, it)
                }
                .catch {
                    it.printStackTrace()
                    setFailed(LoginResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }.collect()
        }
    }

    fun loginByCode(arrayMap: ArrayMap<String, Any>){
        viewModelScope.launch {
            setLoading(LoginResponse::class.java)
            AccountService.loginByCode(arrayMap)
                .onEach {
                    setSuccess(LoginResponse::class.java, it)
                }
                .catch {
                    setFailed(LoginResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }.collect()
        }
    }

    /**
     * Unlike the other methods, no loading state is set before this request starts.
     */
    fun checkProtocol(){
        viewModelScope.launch {
            AccountService.getProtocol()
                .onEach {
                    setSuccess(UserProtocolResponse::class.java, it)
                }
                .catch {
                    setFailed(UserProtocolResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }.collect()
        }
    }

}
