/*
 * Picker result callback that appends every returned URI to the view model's mPicPaths.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerResult
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

internal class PicPathsAddedHandler(
    private val viewModel: TransferApplicationViewModel
) : (CommonMediaPickerResult) -> Unit {
    override fun invoke(result: CommonMediaPickerResult) {
        // An empty result leaves the list untouched.
        if (result.uriList.isNotEmpty()) {
            viewModel.mPicPaths.addAll(result.uriList)
        }
    }
}
