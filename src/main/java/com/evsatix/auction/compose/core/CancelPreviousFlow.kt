/*
 * Runs one request flow and mirrors it into an optional LiveData: Loading on start, then Success,
 * Empty or Fail per response, and Error for exceptions upstream or in the response handling.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.mode.response.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class CancelPreviousFlow(
    private val flowObject: Flow<BaseResponse>,
    private val liveData: MutableLiveData<ViewState<BaseResponse>>?,
    private val judgeEmpty: ((response: BaseResponse) -> Boolean)?,
    private val handleSuccessBlock: ((BaseResponse) -> Unit)?,
    private val viewModel: BaseViewStateViewModel,
    private val handlerFailBlock: ((code: Int, msg: String) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because catch follows onEach, exceptions from the callbacks also become Error; collect()
        // suspends until the flow completes, and setting LiveData values requires the main thread.
        flowObject
            .onStart { LoadingOnStart(liveData)(this) }
            .onEach {
                CancelResponseCollector(
                    judgeEmpty,
                    liveData,
                    handleSuccessBlock,
                    viewModel,
                    handlerFailBlock,
                )(it)
            }
            .catch {
                CancelErrorCollector(liveData)(it)
            }
            .collect()
    }
}
