/*
 * Loads one page of records by page number and posts each emitted value, or the error code and
 * message if the flow throws, to BaseViewModel list state keyed by DisplayableItem.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SecondCarPriceCheckRecordViewModel : BaseViewModel(){
    fun getRecord(pageNo : Int){
        viewModelScope.launch {
            // No loading state is set before this request.
            SecondCarPriceCheckService.checkRecord(pageNo).onEach {
                setListSuccess(DisplayableItem::class.java,it)
            }.catch {
                // Also handles exceptions thrown by setListSuccess in onEach, because onEach is
                // upstream of catch.
                setListFailed(DisplayableItem::class.java,it.getErrorCode(),it.getErrorMsg())
            }.collect()
        }
    }
}
