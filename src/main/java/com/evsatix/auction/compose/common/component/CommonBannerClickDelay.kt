/*
 * Builds a click modifier that shows no ripple, passes the photo at the given page to the video
 * callback, and ignores any later tap that comes within time milliseconds of the last accepted
 * one.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class CommonBannerClickDelay(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onVideoClick: ((String) -> Unit)?,
    private val photoList: List<String>,
    private val page: Int,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(composed: Modifier): Modifier {
        // 上次点击时间查看
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Remembering the source keeps it the same across recompositions; with indication null,
        // taps draw no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val now = System.currentTimeMillis()
                if (now - lastClickTime.longValue >= time) {
                    // page must be a valid index into photoList, or an accepted tap throws; when
                    // onVideoClick is null the tap still counts.
                    onVideoClick?.let {
                        it(photoList[page])
                    }
                    // Only accepted taps move the timestamp, so rejected taps do not extend the
                    // wait: with time 1000, taps at 0, 600 and 1100 ms fire at 0 and 1100. The
                    // first tap always passes, because the clock is far beyond the initial 0.
                    lastClickTime.longValue = now
                }
            }
        )
    }
}
