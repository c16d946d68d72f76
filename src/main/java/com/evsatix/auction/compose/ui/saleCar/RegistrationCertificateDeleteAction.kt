package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

/**
 * Removes one registration certificate image when a click passes the throttle.
 */
class RegistrationCertificateDeleteAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val imageItem: VehicleImageItem,
    private val viewModel: AddVehicleImagesViewModel
) : () -> Unit {

    override fun invoke() {
        deleteImage()
    }

    private fun deleteImage() {
        // Example: with time 500 and the last click at 2000, a click at 2300 is ignored. A click
        // at 2500 or later runs.
        var currentTimeMillis = System.currentTimeMillis()
        // Throttle: only handle the click if at least `time` ms passed since the last one
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            // Locally picked images are only removed from the list, uploaded ones are deleted remotely
            if (imageItem.id.startsWith("LocalStart-")) {
                viewModel.registrationCertificateImageUris.remove(imageItem)
                viewModel.sendEventBus("releaseVehicleDeleteImage", imageItem.id)
            } else {
                // This branch does not change the local list.
                viewModel.deletePicture(4, imageItem.id)
            }
            // Only handled clicks update the time, so ignored taps do not extend the wait.
            lastClickTime.longValue = currentTimeMillis
        }
    }

}
