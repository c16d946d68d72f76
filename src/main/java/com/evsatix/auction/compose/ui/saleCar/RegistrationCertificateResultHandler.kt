/*
 * Turns picked URIs into VehicleImageItem entries and inserts them at the front of the
 * registration-certificate list, keeping their picked order.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerResult
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

import java.util.UUID

internal class RegistrationCertificateResultHandler(
    private val viewModel: AddVehicleImagesViewModel
) : (CommonMediaPickerResult) -> Unit {

    override fun invoke(result: CommonMediaPickerResult) {
        if (result.uriList.isNotEmpty()) {
            viewModel.registrationCertificateImageUris.addAll(
                0,
                result.uriList.map {
                    // Each entry gets a random LocalStart- id. The delete action checks that
                    // prefix to remove the item locally instead of calling deletePicture.
                    VehicleImageItem(
                        "",
                        it,
                        "LocalStart-${UUID.randomUUID()}"
                    )
                }
            )
        }
    }
}
