/*
 * Fetches the client list and submits a client change through AccountService, reporting each
 * request's progress to BaseViewModel. Each method starts a coroutine in viewModelScope and
 * signals loading. It then collects the service flow, turning every emitted value into a success
 * call and any thrown error into a failure call with its code and message.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.ClientBean
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MineServiceChangeViewModel: BaseViewModel() {
    fun getClientList() {
        viewModelScope.launch {
            setListLoading(ClientBean::class.java)
            AccountService.getClientList()
                .onEach {
                    setListSuccess(ClientBean::class.java, it)
                }
                .catch {
                    // Because catch sits after onEach, an exception thrown while posting success
                    // is also reported here as a failure.
                    setListFailed(ClientBean::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    fun changeClient(afterId:String,name:String,reason:String) {
        viewModelScope.launch {
            // The same String token is passed to the loading, success and failure calls of this
            // request.
            setLoading(String::class.java)

            AccountService.changeClient(afterId,name,reason)
                .onEach {
                    setSuccess(String::class.java, it)
                }
                .catch {
                    setFailed(String::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

}
