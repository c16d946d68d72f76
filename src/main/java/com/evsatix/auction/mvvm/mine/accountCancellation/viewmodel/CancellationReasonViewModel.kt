/*
 * Asks AccountService on viewModelScope whether the account can be cancelled and publishes
 * loading, then success with the result or failure with an error code and message. It uses the
 * String setters without a flag.
 */
package com.evsatix.auction.mvvm.mine.accountCancellation.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CancellationReasonViewModel : BaseViewModel() {

    /**
     * 功能描述: 获取注销条件
     */
    fun check() {
        viewModelScope.launch {
            setLoading(String::class.java)
            AccountService.checkCancellation()
                .onEach {
                setSuccess(String::class.java, it)
            }.catch {
                // Upstream errors end here as a failed state rather than propagating out of
                // launch.
                setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

}
