/*
 * Loads the task vehicles selected by the carList string. It reports them as a list success or
 * list failure keyed by AuctionSuccessListBean.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 任务车辆
 */
class TaskCarsViewModel : BaseViewModel() {

    /**
     * 任务车辆
     */
    fun getCars(carList: String) {
        viewModelScope.launch {
            AccountService.getTaskCars(carList).onEach {
                // Each emitted value goes straight to setListSuccess, and no loading state is
                // posted beforehand.
                setListSuccess(AuctionSuccessListBean::class.java, it)
            }.catch {
                // An upstream error, including one thrown by setListSuccess, is turned into a list
                // failure here, and collect() then completes normally.
                setListFailed(AuctionSuccessListBean::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }


}
