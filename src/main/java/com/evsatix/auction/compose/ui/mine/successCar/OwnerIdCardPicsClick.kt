/*
 * Serves as a plain click callback that opens the mCardPicths photos in the image viewer at the
 * tapped uri's index. It is throttled through a caller-owned MutableLongState, so every instance
 * handed the same state shares one throttle window.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

class OwnerIdCardPicsClick(private val time: Long,
                           private val lastClickTime: MutableLongState,
                           private val onCheckImage: (title: String, position: Int, list: List<Uri>) -> Unit,
                           private val viewModel: TransferApplicationViewModel,
                           private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            onCheckImage(
                "车主身份证照片",
                viewModel.mCardPicths.indexOf(uri),
                viewModel.mCardPicths
            )
            // Only accepted taps move the window. With time = 500 and the last accept at 10_000, a
            // tap at 10_300 gives 9_800 and is dropped, while one at 10_600 gives 10_100 and
            // passes.
            lastClickTime.longValue = currentTime
        }
    }

}
