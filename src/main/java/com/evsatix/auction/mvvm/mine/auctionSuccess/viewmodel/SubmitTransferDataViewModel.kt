/*
 * Runs server requests for transfer data, cash-deposit refunds and image deletion inside
 * viewModelScope, so each request is cancelled when the ViewModel is cleared. Every method follows
 * the same path: it reports loading, collects one service Flow, reports each emitted value as
 * success, and turns any thrown error into a failure with a code and message. The class token
 * passed to setLoading, setSuccess and setFailed, plus a flag where one is given, is what
 * separates one request's outcome from another's. Repeated calls are not de-duplicated; each one
 * launches its own coroutine.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.ServiceAuctionDetailResponse
import com.evsatix.auction.mode.response.ServiceRefundDetailResponse
import com.evsatix.auction.mode.response.SubmitTransferDataInitResponse
import com.evsatix.auction.mode.service.CarMoneyService
import com.evsatix.auction.mode.service.CashDepositService
import com.evsatix.auction.mode.service.CertificationService
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.zx.zxutils.util.ZXLogUtil

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubmitTransferDataViewModel : BaseViewModel() {

    /**
     * Because catch sits after onEach, it also handles an exception thrown inside setSuccess.
     * collect() with no body is what starts the Flow.
     */
    fun initTransferData(carId: String) {
        viewModelScope.launch {
            setLoading(SubmitTransferDataInitResponse::class.java)
            CarMoneyService.initTransferData(carId)
                .onEach {
                    setSuccess(SubmitTransferDataInitResponse::class.java, it)
                }
                .catch {
                    setFailed(SubmitTransferDataInitResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * Outcomes are tagged with the Int token, and success carries the caller's method value rather
     * than anything the service emitted. This lets the observer tell which transfer method was
     * submitted.
     */
    fun submitTransferData(
        carId: String,
        method: Int,
        dImages: List<Uri>,
        xImages: List<Uri>,
        gImages: List<Uri>,
        eImages: List<Uri>,
        qImages: List<Uri>,
        versionCode: Int?
    ) {
        viewModelScope.launch {
            setLoading(Int::class.java)
            CarMoneyService.submitTransferData(carId, method, dImages, xImages, gImages, eImages, qImages, versionCode)
                .onEach {
                    setSuccess(Int::class.java, method)
                }
                .catch {
                    // Only this method logs the exception before it reports the failure.
                    ZXLogUtil.logException(it)
                    setFailed(Int::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * This method, submitServiceCashDepositAuctionAgain and refundCancel all report under the
     * String token. Only the flag the caller supplies tells their results apart, so callers need
     * to pass distinct flags.
     */
    fun submitServiceCashDepositRefundAgain(
        flag: Int, receiptId: String, dImages: List<Uri>, xImages: List<Uri>, gImages: List<Uri>, eImages: List<Uri>,
        qImages: List<Uri>, versionCode: Int?
    ) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            CashDepositService.submitServiceCashDepositAgain(receiptId, dImages, xImages, gImages, eImages, qImages, versionCode)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }
                .catch {
                    setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    fun submitServiceCashDepositAuctionAgain(
        flag: Int, receiptId: String, dImages: List<Uri>, xImages: List<Uri>, gImages: List<Uri>, eImages: List<Uri>,
        qImages: List<Uri>, versionCode: Int?
    ) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            CashDepositService.submitServiceCashDepositAgain(receiptId, dImages, xImages, gImages, eImages, qImages, versionCode)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }
                .catch {
                    setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * Sends only the receipt id and versionCode, with no images, and reports the emitted value
     * under the caller's flag.
     */
    fun refundCancel(flag: Int, receiptId: String, versionCode: Int?) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            CashDepositService.refundCancel(receiptId, versionCode)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }
                .catch {
                    setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * Loading and failure are tagged only with the DesignImageBean class, so a failure does not
     * say which image it was for. Only success carries the bean.
     */
    fun deleteImage(imageBean: DesignImageBean) {
        viewModelScope.launch {
            setLoading(DesignImageBean::class.java)
            // A null imageUri is replaced with Uri.EMPTY, so the service always receives a
            // non-null Uri.
            CertificationService.deleteImage(imageBean.systemType, imageBean.imageUri ?: Uri.EMPTY)
                .onEach {
                    // Success returns the original bean as data and the service result as udf1, so
                    // the observer can remove that exact image from its list.
                    setSuccess(DesignImageBean::class.java, data = imageBean, udf1 = it)
                }
                .catch {
                    setFailed(DesignImageBean::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * Uses its own response class as the token, so this detail load does not collide with the
     * String-tagged submit results.
     */
    fun getServiceCashDepositRefundDetail(carId: String, receiptId: String) {
        viewModelScope.launch {
            setLoading(ServiceRefundDetailResponse::class.java)
            CashDepositService.getServiceCashDepositRefundDetail(carId, receiptId)
                .onEach {
                    setSuccess(ServiceRefundDetailResponse::class.java, it)
                }
                .catch {
                    setFailed(ServiceRefundDetailResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * Same pattern as the refund detail, but tagged with ServiceAuctionDetailResponse so the two
     * detail loads stay separate.
     */
    fun getServiceCashDepositAuctionDetail(carId: String, receiptId: String) {
        viewModelScope.launch {
            setLoading(ServiceAuctionDetailResponse::class.java)
            CashDepositService.getServiceCashDepositAuctionDetail(carId, receiptId)
                .onEach {
                    setSuccess(ServiceAuctionDetailResponse::class.java, it)
                }
                .catch {
                    setFailed(ServiceAuctionDetailResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

}
