/*
 * Wraps CancelPreviousFlow so the request runs through ConcurrencyShare's global instance under a
 * string key, rather than directly in the caller's scope.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.tool.ConcurrencyShare

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CancelPreviousThenRun(
    private val key: String,
    private val flowObject: Flow<BaseResponse>,
    private val liveData: MutableLiveData<ViewState<BaseResponse>>?,
    private val judgeEmpty: ((response: BaseResponse) -> Boolean)?,
    private val handleSuccessBlock: ((BaseResponse) -> Unit)?,
    private val viewModel: BaseViewStateViewModel,
    private val handlerFailBlock: ((code: Int, msg: String) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The key is passed unchanged to cancelPreviousThenRun, and the CoroutineScope the block
        // receives is handed on to CancelPreviousFlow, whose invoke suspends until the flow
        // finishes.
        ConcurrencyShare.globalInstance.cancelPreviousThenRun(key) {
            CancelPreviousFlow(
                flowObject,
                liveData,
                judgeEmpty,
                handleSuccessBlock,
                viewModel,
                handlerFailBlock,
            )(it)
        }
    }
}
