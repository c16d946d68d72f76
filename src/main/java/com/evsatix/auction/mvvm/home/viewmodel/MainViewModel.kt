/*
 * Fetches home-screen data from the account, free-transaction, home-page and common services and
 * publishes each outcome through the BaseViewModel state setters. Each public method launches its
 * own coroutine in viewModelScope, so the request is cancelled when the view model is cleared, and
 * collects one service flow. The class token passed to every setter identifies which request an
 * update belongs to, so several requests can run at once.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.HomeRemindBean
import com.evsatix.auction.mode.response.FreeCautionDialogResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mode.response.UserProtocolResponse
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.FreeTransactionService
import com.evsatix.auction.mode.service.HomePageService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainViewModel: BaseViewModel() {

    fun getUserInfo() {
        viewModelScope.launch {
            // The loading state is set before the flow is collected, so observers see a pending
            // state first.
            setLoading(UserInfoResponse::class.java)
            AccountService.getUserInfo().onEach {
                setSuccess(UserInfoResponse::class.java, it)
            }.catch {
                // Because onEach sits upstream of catch, an exception thrown while handling the
                // value also lands here; getErrorCode and getErrorMsg turn the throwable into the
                // code and message passed on.
                setFailed(UserInfoResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun getCautionImg() {
        viewModelScope.launch {
            setLoading(FreeCautionDialogResponse::class.java)
            FreeTransactionService.getCautionImg().onEach {
                setSuccess(FreeCautionDialogResponse::class.java, it)
            }.catch {
                setFailed(FreeCautionDialogResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun getRemind() {
        viewModelScope.launch {
            // Unlike the other requests, this one sets no loading state and reports reminders
            // through the list variants of the setters.
            HomePageService.getRemind().onEach {
                setListSuccess(HomeRemindBean::class.java, it)
            }.catch {
                setListFailed(HomeRemindBean::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun afterThreeDayRemind() {
        viewModelScope.launch {
            // Emissions are ignored and catch swallows any upstream error, so callers get no
            // success or failure signal.
            HomePageService.afterThreeDayRemind().onEach {
            }.catch {
            }.collect()
        }
    }

    fun getVersion() {
        viewModelScope.launch {
            setLoading(VersionResponse::class.java)
            // Follows the same loading, success and failure sequence as getUserInfo, keyed by
            // VersionResponse.
            CommonService.getVersion().onEach {
                setSuccess(VersionResponse::class.java, it)
            }.catch {
                setFailed(VersionResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun showProtocol() {
        viewModelScope.launch {
            setLoading(UserProtocolResponse::class.java)
            AccountService.getProtocol().onEach {
                setSuccess(UserProtocolResponse::class.java, it)
            }.catch {
                setFailed(UserProtocolResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
