/*
 * Builds a clickable modifier, with no press indication, for a search record entry. At most once
 * per throttle window, a click writes recordBean as the view model's search value, clears focus,
 * loads the first page and closes the input popup.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapInputSearchViewModel

class InputRecordThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapInputSearchViewModel,
    private val recordBean: String,
    private val focusManager: FocusManager
) {

    /**
     * invoke must be called during composition because it uses remember, and each call site keeps
     * its own last-click time.
     */
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // It starts at 0, so the first click always passes the throttle check.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // 使用 clickable 修饰符设置点击事件处理
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentTime = System.currentTimeMillis()
                // 检查当前时间与上次点击时间的差值是否不小于防抖时间
                if (currentTime - time >= lastClickTime.value) {
                    // 当下搜索值
                    viewModel.mInputBrandNo.value = recordBean
                    // 清除焦点
                    focusManager.clearFocus()
                    // 加载第一页
                    viewModel.loadFirstPage()
                    // 关闭输入弹窗
                    viewModel.isShowInputPopup.value = false
                    // The time is stored only for accepted clicks. With time 500 and an accepted
                    // click at 1000, a click at 1400 fails because 900 < 1000, and a click at 1500
                    // passes.
                    lastClickTime.value = currentTime
                }
            }
        )
    }
}
