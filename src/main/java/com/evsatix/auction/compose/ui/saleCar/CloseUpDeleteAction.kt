package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

/**
 * Removes one close-up image when a click passes the throttle.
 */
class CloseUpDeleteAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val imageItem: VehicleImageItem,
    private val viewModel: AddVehicleImagesViewModel
) : () -> Unit {
    
    override fun invoke() {
        deleteImage()
    }

    private fun deleteImage() {
        // Example: with time 500 and the last click at 1000, a click at 1400 is ignored because
        // 1400 - 500 < 1000. A click at 1500 runs.
        var currentTimeMillis = System.currentTimeMillis()
        // Throttle: only handle the click if at least `time` ms passed since the last one
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            // Locally picked images are only removed from the list, uploaded ones are deleted remotely
            if (imageItem.id.startsWith("LocalStart-")) {
                viewModel.closeUpImageUris.remove(imageItem)
                viewModel.sendEventBus("releaseVehicleDeleteImage", imageItem.id)
            } else {
                viewModel.deletePicture(3, imageItem.id)
            }
            // Only handled clicks update the time, so ignored taps do not extend the wait.
            lastClickTime.longValue = currentTimeMillis
        }
    }

}
