package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerResult
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem
import java.util.UUID

/**
 * Same as AppearanceUriPickHandler, but picked items go into closeUpImageUris.
 */
class CloseUpUriPickHandler(private val viewModel: AddVehicleImagesViewModel): (CommonMediaPickerResult) -> Unit {
    override fun invoke(result: CommonMediaPickerResult) {
        // Nothing changes on an empty pick. New items go in at index 0, before existing images,
        // keeping the order picked.
        if (result.uriList.isNotEmpty()) {
            // Newly picked images get a "LocalStart-" id so they can be told apart from uploaded ones
            viewModel.apply { closeUpImageUris.addAll(0, result.uriList.map { uri -> VehicleImageItem("", uri, "LocalStart-${UUID.randomUUID()}") }) }
        }
    }
}
