/*
 * Makes a ripple-free clickable modifier that opens the check-report dialog, ignoring clicks
 * within time milliseconds of the last accepted click.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel

/**
 * 节流点击修饰：距上次点击超过 [time] 毫秒后才响应，点击时显示查看报告弹窗。
 */
class MaintenanceRecordThrottledModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: MaintenanceRecordViewModel
) {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // Remembered across recompositions, so the throttle window persists while the button stays
        // in composition. It starts at 0, so the first click passes.
        val lastPlaceTime = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= lastPlaceTime.longValue) {
                    // With time 1000 and a click accepted at 5000, a click at 5800 is dropped and
                    // one at 6000 passes.
                    viewModel.isShowCheckReportDialog.value = true
                    // Only accepted clicks move the timestamp, so dropped taps do not extend the
                    // window.
                    lastPlaceTime.longValue = currentTime
                }
            }
        )
    }
}
