/*
 * Picker result callback that stores the first returned URI as the view model's video path.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerResult
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

internal class VideoPathPickedHandler(
    private val viewModel: TransferApplicationViewModel
) : (CommonMediaPickerResult) -> Unit {
    override fun invoke(result: CommonMediaPickerResult) {
        // An empty result keeps the previous value, and any URIs after the first are ignored.
        if (result.uriList.isNotEmpty()) {
            viewModel.mVideoPath.value = result.uriList[0]
        }
    }
}
