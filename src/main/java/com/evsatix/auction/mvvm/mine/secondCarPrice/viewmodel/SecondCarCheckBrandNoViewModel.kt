/*
 * Fetches the brand list in viewModelScope and reports loading, each result or the error through
 * the base list-state setters, all keyed by SecondCarPriceCheckBrandBean.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckBrandBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SecondCarCheckBrandNoViewModel : BaseViewModel() {

    fun getData() {
        viewModelScope.launch {
            // Set before the service flow is requested, so loading is the first state reported for
            // this bean class.
            setListLoading(SecondCarPriceCheckBrandBean::class.java)
            SecondCarPriceCheckService.getBrandList().onEach {
                // Runs once per emitted item, and because onEach sits upstream of catch, a throw
                // here also ends in setListFailed.
                setListSuccess(SecondCarPriceCheckBrandBean::class.java, it)
            }
                .catch { setListFailed(SecondCarPriceCheckBrandBean::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }
}
