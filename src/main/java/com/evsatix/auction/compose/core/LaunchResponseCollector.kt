/*
 * Dispatches one BaseResponse to callbacks: ok results go to handleSuccessBlock, and others pass
 * the login redirect check and then go to exactly one failure callback.
 */
package com.evsatix.auction.compose.core

import com.evsatix.auction.compose.mode.exception.CustomException
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.util.AppUtil

internal class LaunchResponseCollector(
    private val handleSuccessBlock: ((BaseResponse) -> Unit)?,
    private val viewModel: BaseViewStateViewModel,
    private val handlerFailBlock: ((code: Int, msg: String) -> Unit)?,
    private val handlerFailBlockOther: ((Throwable) -> Unit)?,
) {
    operator fun invoke(it: BaseResponse) {
        if (it.resultOk()) {
            handleSuccessBlock?.invoke(it)
        } else {
            // code -1 sends the user to the login screen
            if (it.code == AppUtil.LOGIN_AGAIN) {
                viewModel.toLoginActivity()
            }
            val defaultMsg = "请求出错";
            // handlerFailBlock wins when set; otherwise handlerFailBlockOther gets a
            // CustomException carrying only the message, so the response code is lost on that
            // path.
            when (handlerFailBlock) {
                null -> handlerFailBlockOther?.invoke(CustomException(it.msg ?: defaultMsg))
                else -> handlerFailBlock.invoke(it.code ?: -3333, it.msg ?: defaultMsg)
            }
        }
    }
}
