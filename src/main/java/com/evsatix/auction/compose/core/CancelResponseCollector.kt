/*
 * Turns one BaseResponse into a ViewState and callbacks: ok results become Empty or Success, while
 * other results go through the login redirect check, the failure callback and a Fail state.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.util.AppUtil

internal class CancelResponseCollector(
    private val judgeEmpty: ((response: BaseResponse) -> Boolean)?,
    private val liveData: MutableLiveData<ViewState<BaseResponse>>?,
    private val handleSuccessBlock: ((BaseResponse) -> Unit)?,
    private val viewModel: BaseViewStateViewModel,
    private val handlerFailBlock: ((code: Int, msg: String) -> Unit)?,
) {
    operator fun invoke(it: BaseResponse) {
        if (it.resultOk()) {
            // Empty takes precedence, so when judgeEmpty returns true the success callback is
            // skipped.
            if (judgeEmpty != null && judgeEmpty.invoke(it)) {
                liveData?.value = ViewState.Empty
            } else {
                handleSuccessBlock?.invoke(it);
                liveData?.value = ViewState.Success(it)
            }
        } else {
            // code -1 sends the user to the login screen
            if (it.code == AppUtil.LOGIN_AGAIN) {
                viewModel.toLoginActivity()
            }
            val defaultMsg = "请求出错";
            // Null fields fall back, so a response with code and msg both null gives the callback
            // (-3333, default message) and Fail("-3333", default message), with the code there as
            // a string.
            handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: defaultMsg)
            liveData?.run {
                this.value = ViewState.Fail(
                    it.code?.toString() ?: "-3333",
                    it.msg ?: defaultMsg
                )
            }
        }
    }
}
