/*
 * Builds a tap modifier that throttles clicks and switches a tab. An accepted tap writes index
 * into the view model's mTabIndex. A tap that comes less than time milliseconds after the last
 * accepted one is dropped. The last tap time is remembered for each composed use, so every element
 * that carries the modifier keeps its own window, and no indication is drawn.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedListViewModel

/**
 * Worked case: with time = 500 and the last accepted tap at 10000 ms, a tap at 10400 gives 10400 -
 * 500 = 9900, which is below 10000, so it is dropped. A tap at 10500 gives 10000 and is accepted.
 * With the default time of 0, every tap passes.
 */
private class PublishedListThrottleClick(
    private val enable: Boolean = true,  //是否可点击
    private val onClickLabel: String? = null,  //点击标签
    private val role: Role? = null,
    private val time: Long = 0L,   //点击限制
    private val viewModel: PublishedListViewModel,
    private val index: Int = 0,
) {
    // 被点击函数
    fun Modifier.onThrottleClick(): Modifier = composed {
        // 记录上一次点击item的时间
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val indication = remember { MutableInteractionSource() }
        // 调用原clickable方法，时间超过 time 才允许点击
        clickable(
            interactionSource = indication,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentClickTime = System.currentTimeMillis()
                //超过 time才允许点击  防抖
                if (currentClickTime - time >= lastClickTime.longValue) {
                    //更新切换态
                    viewModel.mTabIndex.intValue = index
                    //更新防抖标志
                    lastClickTime.longValue = currentClickTime
                }
            }
        )
    }
}
