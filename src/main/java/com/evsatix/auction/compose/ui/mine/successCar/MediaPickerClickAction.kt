/*
 * Debounced click handler that opens the media picker and routes its outcome: picked URIs go to
 * PicPathsAddedHandler and error text goes to ShowMessageHandler.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

internal class MediaPickerClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val mediaPicker: CommonMediaPickerController,
    private val viewModel: TransferApplicationViewModel
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        //防抖
        if ((currentTime - time) >= lastClickTime.longValue) {
            mediaPicker.showMediaPicker(
                1,
                onResult = PicPathsAddedHandler(viewModel), onError = ShowMessageHandler
            )
            // The window restarts as soon as the picker is requested, before any result arrives.
            lastClickTime.longValue = currentTime
        }
    }
}
