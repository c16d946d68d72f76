/*
 * Sets Loading in onStart, before any emission, so it precedes later states for that request; a
 * null LiveData does nothing.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.mode.response.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingOnStart(
    private val liveData: MutableLiveData<ViewState<BaseResponse>>?,
) {
    operator fun invoke(it: FlowCollector<BaseResponse>) {
        liveData?.value = ViewState.Loading
    }
}
