/*
 * Collects a flow into a LiveData as view states: Loading when collection starts, then Empty or
 * the mapped success value for each emission. A failure in the success mapping goes to the
 * optional fail callback, or becomes Error when there is none. Anything thrown upstream, or by
 * judgeEmpty or the fail callback itself, reaches catch and becomes Error.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.ViewState.Empty
import com.evsatix.auction.compose.core.ViewState.Error
import com.evsatix.auction.compose.core.ViewState.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun <T, S> collectJoinedFlow(
    flowObject: Flow<T>,
    liveData: MutableLiveData<S>,
    judgeEmpty: (T) -> Boolean,
    handleSuccessBlock: (T) -> S,
    model: BaseViewStateViewModel,
    handlerFailBlock: (suspend (Throwable) -> Unit)? = null
) {
    flowObject
        .onStart {
            // The casts assume S can hold the ViewState objects; generics are erased, so a
            // mismatch shows up only where the value is read.
            liveData.value = Loading as S
        }
        .onEach { response ->
            //如果判断得知为空就显示empty版面
            if (judgeEmpty(response)) {
                liveData.value = Empty as S
            } else {
                //不为空就将接口的返回值回调，处理出错时交给失败回调
                try {
                    liveData.value = handleSuccessBlock(response)
                } catch (exception: Throwable) {
                    when {
                        handlerFailBlock != null -> handlerFailBlock(exception)
                        else -> liveData.value = Error(exception) as S
                    }
                }
            }
        }
        .catch { exception ->
            liveData.value = Error(exception) as S
        }
        .collect()
}
