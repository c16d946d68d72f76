package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerResult
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem
import java.util.UUID

/**
 * Feeds picked media into trimImageUris; the close-up section uses CloseUpUriPickHandler with
 * closeUpImageUris instead.
 */
class AppearanceUriPickHandler(private val viewModel: AddVehicleImagesViewModel): (CommonMediaPickerResult) -> Unit {
    override fun invoke(result: CommonMediaPickerResult) {
        // An empty pick leaves the list untouched. Otherwise the new items are inserted at index
        // 0, ahead of existing images, in the order picked.
        if (result.uriList.isNotEmpty()) {
            // Newly picked images get a "LocalStart-" id so they can be told apart from uploaded ones
            viewModel.apply { trimImageUris.addAll(0, result.uriList.map { uri -> VehicleImageItem("", uri, "LocalStart-${UUID.randomUUID()}") }) }
        }
    }
}
