/*
 * Renders a ViewState held in LiveData: it shows a loading dialog while loading, passes success
 * data to a callback, and shows a message for the empty, failed or errored states. Each of those
 * last four branches resets the LiveData to null, so each result is handled once.
 */
package com.evsatix.auction.compose.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.show

@Composable
fun <T> ViewStateLoadingDialogComponent(
    viewStateLiveData: MutableLiveData<ViewState<T>>,
    successBlock: (T) -> Unit
) {
    val showLoadingDialog = remember { mutableStateOf(false) }
    //订阅状态
    val viewState = viewStateLiveData.observeAsState()
    when (viewState.value) {
        is ViewState.Loading -> {
            LoadingDialog(showLoadingDialog.value)
        }
        is ViewState.Success -> {
            showLoadingDialog.value = false
            (viewState.value as ViewState.Success<T>).data.let {
                successBlock.invoke(it)
            }
            // Resetting to null sends the next composition into the else branch, so successBlock
            // does not run again when the UI recomposes.
            viewStateLiveData.value = null
        }
        is ViewState.Empty -> {
            "未获取到相关信息".show()
            showLoadingDialog.value = false
            viewStateLiveData.value = null
        }
        is ViewState.Fail -> {
            showLoadingDialog.value = false
            (viewState.value as ViewState.Fail).errorMsg.show()
            viewStateLiveData.value = null
        }
        is ViewState.Error -> {
            showLoadingDialog.value = false
            // Only the first element of the pair from getErrorMessagePair is shown as the message.
            getErrorMessagePair((viewState.value as ViewState.Error).exception).first.show()
            viewStateLiveData.value = null
        }
        else -> {}
    }
}
