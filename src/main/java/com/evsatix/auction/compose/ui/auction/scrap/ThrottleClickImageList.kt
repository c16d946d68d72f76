/*
 * Click modifier that opens ImageListActivity with the view model's banner list and drops clicks
 * arriving within time milliseconds of the last accepted one. The last-click stamp and interaction
 * source are remembered inside composed, so each modified element keeps its own throttle state
 * across recompositions; indication is null, so no ripple is drawn.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

/**
 * 防抖点击：打开图片列表页，距上次有效点击不足 time 毫秒的点击会被忽略
 */
@Composable
inline fun Modifier.throttleClickImageList(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 500,
    viewModel: ScrapAuctionV2ViewModel,
    context: Context
) = composed {
    // The stamp starts at 0, so with the default 500 the first click passes, because current
    // wall-clock milliseconds minus 0 far exceeds it.
    val mLastClickTime = remember {
        mutableLongStateOf(0L)
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Example with time 500: after a click accepted at 1000 ms, a click at 1300 gives 300 and is
    // dropped, while one at 1500 gives 500 and passes.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val current = System.currentTimeMillis()
            val restTime = current - (mLastClickTime.longValue)
            if (restTime >= time) {
                val imgList: ArrayList<CommonBannerBean> = ArrayList(0)
                // The banner entries go into a fresh ArrayList for the activity's factory; an
                // empty banner list still opens the page.
                imgList.addAll(viewModel.mBannerList)
                context.startActivity(ImageListActivity.newInstance(context, imgList))
                // Only accepted clicks update the stamp, so dropped clicks never extend the wait.
                mLastClickTime.longValue = current
            }
        }
    )
}
