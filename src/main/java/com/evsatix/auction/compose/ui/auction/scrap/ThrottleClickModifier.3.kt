package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/**
 * Drops taps arriving under `time` ms after the last accepted one. With time = 500 and the last
 * accepted tap at 1000, a tap at 1400 is ignored (900 < 1000) and one at 1500 passes.
 */
inline fun Modifier.throttleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    pageViewState: State<*>,
    viewModel: ScrapAuctionV2ViewModel
): Modifier = composed {
    // Kept per element across recompositions and starts at 0, so the first tap always passes.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - time >= lastClickTime.longValue) {
                if (pageViewState.value is ViewState.Success) {
                    // A cached message opens the popup at once; a null one is requested instead.
                    viewModel.msgActiveInsuranceApply?.let {
                        viewModel.changeStatus(
                            StatusPopupUIState.Visible(it)
                        )
                    } ?: viewModel.requestMsgActiveInsuranceApply()
                } else {
                    show("数据未加载成功，请稍等")
                }
                // Set after either branch, so a tap that only shows the toast still starts a new
                // window.
                lastClickTime.longValue = currentClickTime
            }
        }
    )
}
