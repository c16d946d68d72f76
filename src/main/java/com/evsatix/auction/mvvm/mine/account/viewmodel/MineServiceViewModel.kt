/*
 * Loads a MineServiceResponse from AccountService and reports loading, success or failure to
 * BaseViewModel, all under the MineServiceResponse class token.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.MineServiceResponse
import com.evsatix.auction.mode.service.AccountService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MineServiceViewModel: BaseViewModel() {
    fun getMineService() {
        viewModelScope.launch {
            // Loading is set before the flow is collected, so it always comes before any success
            // or failure call.
            setLoading(MineServiceResponse::class.java)
            // Nothing runs until the terminal collect() below is reached, and the work stops when
            // viewModelScope is cancelled.
            AccountService.getMineService()
                .onEach {
                    setSuccess(MineServiceResponse::class.java, it)
                }
                .catch {
                    setFailed(MineServiceResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }
}
