/*
 * Loads the bid deposit list and reports it through the base view model as loading, success or
 * failure. All three states are keyed by CashPledgeResponse.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CashPledgeResponse
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 竞价保证金实体
 */
class CashPledgeViewModel : BaseViewModel() {

    /**
     * 获取竞拍保证金列表
     */
    fun getCashPledge() {
        viewModelScope.launch {
            // Loading is posted before the flow is built and collected, so observers see it before
            // any result.
            setLoading(CashPledgeResponse::class.java)
            CashDepositService.getCashPledge().onEach {
                setSuccess(CashPledgeResponse::class.java, it)
            }.catch {
                // catch handles any error from the service flow or from setSuccess above it. The
                // error becomes a failed state with the mapped code and message instead of
                // cancelling the scope.
                setFailed(CashPledgeResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

}
