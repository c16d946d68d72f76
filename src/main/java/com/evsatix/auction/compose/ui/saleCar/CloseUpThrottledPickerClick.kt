/*
 * Opens the photo picker on click, dropping repeat clicks within `time` ms; CloseUpUriPickHandler
 * adds the picked photos to the front of closeUpImageUris, and CloseUpToastHandler reports errors.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerType
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

class CloseUpThrottledPickerClick(private val time: Long, private val lastClickTime: MutableLongState, private val pickerController: CommonMediaPickerController, private val viewModel: AddVehicleImagesViewModel): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            pickerController.showMediaPicker(type = CommonMediaPickerType.PHOTO, onResult = CloseUpUriPickHandler(viewModel), onError = CloseUpToastHandler)
            // Set only for an accepted click: with time 500 and the last click at 10,000, the next
            // accepted click comes at 10,500 or later.
            lastClickTime.longValue = currentTime
        }
    }
}
