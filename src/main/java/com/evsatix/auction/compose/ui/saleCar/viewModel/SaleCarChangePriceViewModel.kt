/*
 * Drives the price-adjustment page for the car named by mCarId and mKind, and both must be set
 * before either network call reads them. initPageData loads the car's pricing into pageData and
 * also posts the state to viewState. changeSettingPrice moves the user-entered price text in
 * mSettingPrice up or down within bounds. updatePrice submits that text unchanged and posts the
 * outcome to updatePriceResult.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarChangePriceBean
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarChangePriceResponse
import com.evsatix.auction.mode.service.SaleCarService
import com.evsatix.auction.tool.removePoint
import javax.inject.Inject

/**
 * 调价页面ViewModel
 */
class SaleCarChangePriceViewModel @Inject constructor() : BaseViewStateViewModel() {
    var mCarId: String = ""

    var mKind: String = ""

    var mMakeUp: Double = 1000.0

    var mSettingPrice = mutableStateOf("")


    var viewState = MutableLiveData<ViewState<SaleCarChangePriceResponse>>()

    var pageData: MutableState<SaleCarChangePriceBean> = mutableStateOf(SaleCarChangePriceBean())

    var updatePriceResult = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * The success callback replaces pageData, and a response with null data resets it to a default
     * bean.
     */
    fun initPageData() {
        launch(
            SaleCarService.initSaleCarChangePrice(mCarId, mKind), 0L, viewState,
            { pageData.value = it.data ?: SaleCarChangePriceBean() }
        )
    }

    /**
     * Sends mSettingPrice as the raw string, so whatever changeSettingPrice or the user left there
     * is submitted.
     */
    fun updatePrice() {
        launch(
            SaleCarService.updateSaleCarChangePrice(mCarId, mKind, mSettingPrice.value),
            0L,
            updatePriceResult
        )
    }

    /**
     * makeUp may be negative. From "5000", a makeUp of -1000 gives 4000.0, which is written
     * through removePoint; from "500", it gives -500, which is clamped to "0".
     */
    fun changeSettingPrice(makeUp: Double) {
        if (mSettingPrice.value.isNotEmpty()) {
            val price = transitionMoney(mSettingPrice.value)
            val newPrice = price + makeUp
            if (newPrice < 0) {
                mSettingPrice.value = "0"
                return
            } else if (newPrice > 10000000) {
                mSettingPrice.value = "9999000"
                return
            }
            mSettingPrice.value = removePoint(newPrice)
        } else {
            val newPrice = 0.0 + makeUp
            if (newPrice < 0) {
                mSettingPrice.value = "0"
                return
            }
            mSettingPrice.value = removePoint(newPrice)
        }
    }
}
