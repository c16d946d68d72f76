/*
 * Loads and submits car-payment data after a won auction, publishing each request's state through
 * BaseViewModel. Each method launches a coroutine in viewModelScope, sets a loading state,
 * collects one service flow, and reports success or failure under a result-class key.
 * initPayCarMoney combines the bank list and the payment-init response into one
 * MineBankAndCarCostZip result. The other three methods all report under String, so only their
 * flag tells their results apart.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.request.CarCostPaymentRequest
import com.evsatix.auction.mode.response.PayCarMoneyResponse
import com.evsatix.auction.mode.service.CarMoneyService
import com.evsatix.auction.mode.service.CashDepositService
import com.evsatix.auction.mode.zip.MineBankAndCarCostZip

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 *
 * describe   ：竞拍成功-车款 ViewMode
 */
class AuctionSuccessCarCostViewModel : BaseViewModel() {

    fun initPayCarMoney(carId: String?, carType: Int, receiptId: String?) {
        viewModelScope.launch {
            setLoading(MineBankAndCarCostZip::class.java)
            // zip pairs each bank-list emission with the matching init-response emission, so
            // nothing is published until both flows have emitted, and an exception from either
            // flow goes to catch.
            CashDepositService.getBankList()
                .zip(
                    CarMoneyService.initPayCarMoney(
                        carId,
                        carType,
                        receiptId
                    )
                ) { bankList, payCarMoneyResponse ->
                    MineBankAndCarCostZip(
                        bankList = bankList,
                        response = payCarMoneyResponse,
                    )
                }.onEach {
                    setSuccess(MineBankAndCarCostZip::class.java, it)
                }.catch {
                    // Failure uses the same MineBankAndCarCostZip key as the loading call, so the
                    // observer watching that key sees the loading state end.
                    setFailed(MineBankAndCarCostZip::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }

    fun makeOutBill(carId: String, flag: Int) {
        viewModelScope.launch {
            // The caller's flag goes to the loading, success and failure calls alike, because
            // makeOutBill, cancelReceipts and submitPayCarMoney share the String key.
            setLoading(String::class.java, flag)
            CashDepositService.makeOutBill(carId).onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun cancelReceipts(receiptId: String, carId: String, versionCode: Int, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            // receiptId, carId and versionCode are passed to the service unchanged.
            CarMoneyService.cancelCarMoney(receiptId, carId, versionCode).onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

    fun submitPayCarMoney(request: CarCostPaymentRequest, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            CarMoneyService.submitPayCarMoney(request).onEach {
                setSuccess(String::class.java, flag, it)
            }.catch {
                // Errors are caught here, so a failed submit does not cancel the coroutine scope.
                setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
