/*
 * Fetches the province list in viewModelScope and reports loading, each result or the error
 * through the base list-state setters, keyed by SecondCarPriceCheckProvinceBean.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckProvinceBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SecondCarCheckCityViewModel : BaseViewModel() {

    fun getData() {
        viewModelScope.launch {
            // Loading is set in onStart, so it fires only when collect() begins, just before the
            // service flow runs; sitting upstream of catch, a failure there also reaches
            // setListFailed.
            SecondCarPriceCheckService.getCityList().onStart {
                setListLoading(SecondCarPriceCheckProvinceBean::class.java)
            }
                .onEach {
                    setListSuccess(SecondCarPriceCheckProvinceBean::class.java, it)
                }
                .catch { setListFailed(SecondCarPriceCheckProvinceBean::class.java, it.errorCode, it.errorMsg) }.collect()
        }
    }
}
