/*
 * Fetches cash deposit detail data from CashDepositService flows and publishes each outcome
 * through BaseViewModel's state setters, keyed by a class token. The detail path uses
 * AuctionCashDepositDetailResponse and the service-log path uses the list setters with
 * DisplayableItem; both run in viewModelScope, so they stop when this view model is cleared.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AuctionCashDepositDetailResponse
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CashDepositDetailViewModel : BaseViewModel() {

    fun getCashDepositLog(type: Int, receiptId: String) {
        viewModelScope.launch {
            // Loading is published before the request starts, so observers see it ahead of any
            // result or failure.
            setLoading(AuctionCashDepositDetailResponse::class.java)
            CashDepositService.getCashDepositLog(type, receiptId)
                .onEach {
                    setSuccess(AuctionCashDepositDetailResponse::class.java, it)
                }
                .catch {
                    // Because catch follows onEach, it also handles exceptions thrown while
                    // publishing success, turning them into a failed state.
                    setFailed(AuctionCashDepositDetailResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
    fun getServiceCashDepositLog(type: Int, receiptId: String) {
        viewModelScope.launch {
            setListLoading(DisplayableItem::class.java)
            CashDepositService.getServiceCashDepositLog(type, receiptId)
                .onEach {
                    setListSuccess(DisplayableItem::class.java, it)
                }
                .catch {
                    setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
