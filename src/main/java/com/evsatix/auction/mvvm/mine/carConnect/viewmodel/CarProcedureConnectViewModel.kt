/*
 * Fetches and submits a car's procedure handover record through CarConnectService and turns each
 * kotlin Result into state keyed by a class: CarProcedureConnectResponse for the detail, Int for
 * the submission. Both requests run in viewModelScope, so they are cancelled if the view model is
 * cleared. A success publishes a value; a failure publishes its error code and message.
 */
package com.evsatix.auction.mvvm.mine.carConnect.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CarProcedureConnectResponse
import com.evsatix.auction.mode.service.CarConnectService
import kotlinx.coroutines.launch

class CarProcedureConnectViewModel : BaseViewModel() {

    fun getDetail(auctionId: String, carId: String) {
        viewModelScope.launch {
            CarConnectService.getProcedureConnect(auctionId, carId)
                .apply {
                    if (isSuccess) {
                        setSuccess(
                            CarProcedureConnectResponse::class.java,
                            getOrThrow()
                        )
                    }
                    // A Result is either a success or holds an exception, so exactly one of
                    // setSuccess and setFailed runs.
                    exceptionOrNull()?.let {
                        setFailed(
                            CarProcedureConnectResponse::class.java,
                            it.getErrorCode(),
                            it.getErrorMsg()
                        )
                    }
                }
        }
    }

    fun add(id: String, auctionId: String, carId: String, videoPath: Uri, imageUrl: Uri,memberRemark:String,status:Int) {
        viewModelScope.launch {
            // Unlike getDetail, a submission marks the Int state loading before the request; the
            // success or failure below then replaces it.
            setLoading(Int::class.java)
            CarConnectService.addProcedureConnect(id, auctionId, carId, videoPath, imageUrl,memberRemark,status)
                .apply {
                    if (isSuccess) {
                        // The published value is the status that was passed in, not anything taken
                        // from the response; for example, submitting with status 1 publishes 1.
                        setSuccess(
                            Int::class.java,
                            status
                        )
                    }
                    exceptionOrNull()?.let {
                        setFailed(
                            Int::class.java,
                            it.getErrorCode(),
                            it.getErrorMsg()
                        )
                    }
                }
        }

    }

}
