/*
 * Loads the user's certification status and profile data, each in its own coroutine on
 * viewModelScope, and reports loading, success or failure to BaseViewModel keyed by the response
 * class, so observers can tell the two requests apart.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CertificationStatusResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CertificationService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/*
* des : 我的viewModel
* */
class MineViewModel : BaseViewModel() {

    /**
     * 获取认证状态
     */
    fun getCertificationState() {
        viewModelScope.launch {
            setLoading(CertificationStatusResponse::class.java)
            // onEach reports each emitted value as a success, and catch comes after it, so it
            // handles errors from the service flow and from setSuccess alike; the empty collect()
            // is what starts the flow.
            CertificationService.getCertificationState()
                .onEach {
                    setSuccess(CertificationStatusResponse::class.java, it)
                }
                .catch {
                    setFailed(CertificationStatusResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /* 获取用户信息*/
    fun getUserInfo() {
        viewModelScope.launch {
            // Loading is set before the flow is collected, so observers see it before any success
            // or failure for UserInfoResponse.
            setLoading(UserInfoResponse::class.java)
            AccountService.getUserInfo()
                .onEach { userInfoResponse ->
                    setSuccess(UserInfoResponse::class.java, userInfoResponse)
                }
                .catch {
                    setFailed(UserInfoResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }
}
