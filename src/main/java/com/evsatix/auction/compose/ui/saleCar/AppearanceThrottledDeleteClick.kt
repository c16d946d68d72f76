/*
 * Deletes one image on click, ignoring clicks within `time` ms of the last accepted one;
 * lastClickTime is shared state that is read, then updated only after a delete.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

class AppearanceThrottledDeleteClick(private val time: Long, private val lastClickTime: MutableLongState, private val imageItem: VehicleImageItem, private val viewModel: AddVehicleImagesViewModel): () -> Unit {
    override fun invoke() = Unit.run {
        val currentTime = System.currentTimeMillis()
        // Example: time 500, last accepted 10,000; a click at 10,300 gives 9,800 and is ignored,
        // while 10,600 gives 10,100 and is accepted.
        if (currentTime - time >= lastClickTime.longValue) {
            // Local images are only dropped from the list; uploaded ones are deleted through the view model
            if (imageItem.id.startsWith("LocalStart-")) {
                viewModel.trimImageUris.remove(imageItem)
                viewModel.sendEventBus("releaseVehicleDeleteImage", imageItem.id)
            } else viewModel.deletePicture(2, imageItem.id)
            lastClickTime.longValue = currentTime
        }
    }
}
