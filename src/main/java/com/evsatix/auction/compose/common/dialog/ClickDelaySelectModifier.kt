/*
 * Makes an element clickable without a visual indication and passes the bean to onSelected,
 * dropping clicks that come within throttleTime milliseconds of the last accepted one.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceBean

/**
 * 实现防止连续点击对应事件：拦截快速点击事件
 */

fun Modifier.onThrottleClickSelect(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    throttleTime: Long = 500L,
    onSelected: ( VehicleHistoryReportTypePriceBean) -> Unit,
    bean: VehicleHistoryReportTypePriceBean
) = composed(
    factory = {
        val lastTime = remember{ mutableLongStateOf(0L) }

        this.clickable(
            interactionSource = remember{ MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role
        ){
            val time = System.currentTimeMillis()
            // With throttleTime 500 and the last accepted click at 1000, a click at 1400 is
            // dropped and one at 1500 passes.
            if (time-throttleTime>=lastTime.longValue){
                onSelected(bean)
                // Updated only on accepted clicks, so dropped clicks do not extend the window.
                lastTime.longValue = time
            }

        }
    }
)
