/*
 * Loads a plaid car list by id and publishes its state through the base view model's list state
 * for DisplayableItem. Loading is set first, then success for each list the service flow emits, or
 * failure with code and message.
 */
package com.evsatix.auction.mvvm.auction.plaid.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.AuctionService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PlaidCarListViewModel : BaseViewModel() {

    fun getCarList(id: String) {
        viewModelScope.launch {
            setListLoading(DisplayableItem::class.java)
            AuctionService.getPlaidCarList(id)
                .onEach {
                    setListSuccess(DisplayableItem::class.java, it)
                }
                .catch {
                    // Because catch sits downstream of onEach, an exception thrown inside
                    // setListSuccess also lands here as a failure.
                    setListFailed(DisplayableItem::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }

}
