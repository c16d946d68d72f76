/*
 * Publishes a throwable caught from the flow as ViewState.Error; with a null LiveData it is
 * dropped.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.mode.response.BaseResponse

internal class CancelErrorCollector(
    private val liveData: MutableLiveData<ViewState<BaseResponse>>?,
) {
    operator fun invoke(it: Throwable) {
        liveData?.value = ViewState.Error(it)
    }
}
