/*
 * Click handler for one image that, outside the debounce window, reports the picked images and
 * this image's position to onImageClick. The last-tap timestamp is shared with the caller through
 * a MutableLongState.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

internal class ImageClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onImageClick: (source: String, index: Int, newImages: List<Uri>) -> Unit,
    private val viewModel: TransferApplicationViewModel,
    private val imageUri: Uri
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        //防抖
        if ((currentTime - time) >= lastClickTime.longValue) {
            // The index comes from indexOf on the full mPicPaths, so it is -1 if imageUri is
            // absent, while Uri.EMPTY entries are dropped from the passed list.
            onImageClick.invoke(
                "维修图片",
                viewModel.mPicPaths.indexOf(imageUri),
                viewModel.mPicPaths.filterNot { it == Uri.EMPTY }
            )
            lastClickTime.longValue = currentTime
        }
    }
}
