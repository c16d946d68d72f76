/*
 * Click handler that opens VideoActivity for the ghshipin address with downloading enabled, and
 * ignores clicks that come less than time milliseconds after the last accepted one.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context

import androidx.compose.runtime.MutableLongState

import com.renmetor.base.extend.toUri
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.mvvm.common.activity.VideoActivity

internal class CarTransferStatusVideoClick(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val context: Context,
    private val viewModel: SaleCarTransactionDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        // Equivalent to curTime - lastClickTime >= time; e.g. with time 500 and the last accepted
        // click at 1000, a click at 1400 is ignored and one at 1500 is accepted.
        if (curTime - time >= lastClickTime.longValue) {
            context.startActivity(
                VideoActivity.newInstance(
                    context = context,
                    videoPath = viewModel.pageData.value.ghshipin.toUri(),
                    isDownload = true
                )
            )
            // Stamped only after a launch, so ignored clicks do not push the window back.
            lastClickTime.longValue = curTime
        }
    }
}
