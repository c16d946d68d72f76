/*
 * Submits a postpone request and loads postpone details by collecting PostponeService flows in
 * viewModelScope. Each outcome is reported through BaseViewModel's loading, success and failed
 * states, keyed by a class token: String for the save, PostponeResponse for the detail.
 */
package com.evsatix.auction.mvvm.mine.postpone.viewModel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.PostponeResponse
import com.evsatix.auction.mode.service.PostponeService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PostponeViewModel : BaseViewModel() {

    fun save(
        carNo: String,
        receiptsId: String,
        delayTime: String,
        remark: String,
        pitchArrays: String,
        pitchArr: List<Uri>,
        versionCode: Int?
    ) {
        viewModelScope.launch {
            // Loading shares the String key with the success and failure reported below.
            setLoading(String::class.java)
            // Success carries carNo rather than the emitted value, and an upstream error is
            // reported with its errorCode and errorMsg.
            PostponeService.postPostpone(
                carNo,
                receiptsId,
                delayTime,
                remark,
                pitchArrays,
                pitchArr,
                versionCode
            )
                .onEach { setSuccess(String::class.java, carNo) }
                .catch { setFailed(String::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }

    fun getDetail(id: String) {
        viewModelScope.launch {
            // Unlike save, no loading state is set before this request.
            PostponeService.getPostponeDetail(id)
                .onEach { setSuccess(PostponeResponse::class.java, it) }
                .catch { setFailed(PostponeResponse::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }
}
