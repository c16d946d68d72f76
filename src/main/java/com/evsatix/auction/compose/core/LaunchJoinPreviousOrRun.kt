/*
 * Starts a coroutine in the model's viewModelScope that runs collectJoinedFlow through
 * ConcurrencyShare's joinPreviousOrRun under the given key. The call returns at once, and results
 * arrive only through liveData.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsatix.auction.tool.ConcurrencyShare
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T, S> launchJoinPreviousOrRun(
    key: String,
    flowObject: Flow<T>,
    liveData: MutableLiveData<S>,
    judgeEmpty: (T) -> Boolean,
    handleSuccessBlock: (T) -> S,
    model: BaseViewStateViewModel,
    handlerFailBlock: (suspend (Throwable) -> Unit)? = null
) {
    // viewModelScope runs on the main dispatcher, which the LiveData value setter needs, and it is
    // cancelled with the model.
    model.viewModelScope.launch {
        ConcurrencyShare.globalInstance.joinPreviousOrRun(key) {
            collectJoinedFlow(
                flowObject = flowObject,
                liveData = liveData,
                judgeEmpty = judgeEmpty,
                handleSuccessBlock = handleSuccessBlock,
                model = model,
                handlerFailBlock = handlerFailBlock
            )
        }
    }
}
