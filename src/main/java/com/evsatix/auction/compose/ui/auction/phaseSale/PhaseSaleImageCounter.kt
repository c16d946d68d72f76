/*
 * Draws a small rounded red pill with a gallery label, an arrow and a current/total counter on a
 * darker inner box. Tapping the pill copies the view model's banner list and opens the image list
 * screen with that copy. Taps are throttled by a timestamp remembered inside the composed
 * modifier, so the throttle state lives as long as this composable stays in the composition.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color66E84654
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

/**
 * 图片计数器，进入图片列表入口
 */
internal class PhaseSaleImageCounter(
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val context: Context,
) {

    /**
     * The invoke operator lets an instance be called like a composable function; currentIndex and
     * count are shown exactly as given, with no range check, so 2 and 5 render as "2/5".
     */
    @Composable
    operator fun invoke(
        currentIndex: Int,
        count: Int,
        modifier: Modifier,
    ) {
        Row(
            modifier = modifier
                .height(18.dp)
                .background(color66E84654, shape = RoundedCornerShape(3.dp))
                .padding(start = 7.5.dp)
                .composed {
                    // 1000ms 内的重复点击不响应
                    val lastClickTime = remember { mutableLongStateOf(0L) }
                    // composed lets the modifier remember its own click state. A null indication
                    // means no ripple is drawn. lastClickTime starts at 0, so the first tap always
                    // passes.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null,
                    ) {
                        val now = System.currentTimeMillis()
                        // Example: the last accepted tap is at 5000 ms. A tap at 5800 gives 4800
                        // >= 5000, which is false, so it is ignored. A tap at 6000 gives 5000 >=
                        // 5000, which passes, so a tap exactly 1000 ms later counts.
                        if (now - 1000L >= lastClickTime.longValue) {
                            // The activity gets a new list object holding the current banners; the
                            // beans themselves are shared.
                            val temporaryImages = arrayListOf<CommonBannerBean>()
                            temporaryImages.addAll(viewModel.mBannerList)
                            context.startActivity(
                                ImageListActivity.newInstance(context, temporaryImages)
                            )
                            // The time is stored only after an accepted tap, so ignored taps do
                            // not push the 1000 ms window forward.
                            lastClickTime.longValue = now
                        }
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = "进入图册",
                color = colorFFFFFFFF,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.width(3.5.dp))
            Image(
                painter = painterResource(R.mipmap.icon_arrow_200320),
                contentDescription = "",
                modifier = Modifier.width(8.dp)
            )
            Spacer(modifier = Modifier.width(4.5.dp))
            // fillMaxHeight stretches the counter box to the row's fixed 18 dp height.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color75000000, RoundedCornerShape(3.dp))
                    .padding(horizontal = 3.dp),
                contentAlignment = Alignment.Center,
            ) {
                CommonText(text = "$currentIndex/$count", color = colorFFFFFFFF, fontSize = fontSize11)
            }
        }
    }
}
