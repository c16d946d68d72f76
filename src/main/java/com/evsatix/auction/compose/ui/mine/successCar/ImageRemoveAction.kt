/*
 * Debounced click handler that deletes one image from the view model's mPicPaths, sharing its
 * last-tap timestamp through caller-owned state.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

internal class ImageRemoveAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: TransferApplicationViewModel,
    private val imageUri: Uri
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        //防抖
        if ((currentTime - time) >= lastClickTime.longValue) {
            // Rapid repeat taps inside the window are dropped, so one quick burst triggers one
            // removal.
            viewModel.mPicPaths.remove(imageUri)
            lastClickTime.longValue = currentTime
        }
    }
}
