/*
 * Turns a modifier into a throttled click target that opens the image list screen for one
 * similar-vehicle transaction record. Because invoke is composable, the throttle state and
 * interaction source live in the caller's composition, and a click is accepted only when at least
 * time milliseconds have passed since the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailBean
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

class ClickDelayModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val recordDetail: SimilarVehiclesTransactionRecordDetailBean,
    private val context: Context,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Holds the last accepted click time. It is kept per call site across recompositions, and
        // the starting value of 0 lets the first click through.
        val lastClickTime = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null, // 禁用点击时的波纹效果
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentClickTime = System.currentTimeMillis()
                if ((currentClickTime - this.time) >= lastClickTime.longValue) {
                    // Reached only when now minus time is at least the last accepted click time.
                    // For example, with time 500 and a last click at 1000, a click at 1300 is
                    // dropped and one at 1600 passes. The picture entries are copied into a fresh
                    // list on each accepted click.
                    val bannerList = ArrayList<CommonBannerBean>()
                    bannerList.addAll(recordDetail.displayPicList)
                    context.startActivity(ImageListActivity.newInstance(context, bannerList))
                    // The timestamp is stored only after the screen has been started, so ignored
                    // clicks never push the throttle window forward.
                    lastClickTime.longValue = currentClickTime
                }
            }
        )
    }
}
