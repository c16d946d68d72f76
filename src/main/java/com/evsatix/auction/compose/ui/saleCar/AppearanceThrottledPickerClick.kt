/*
 * Opens the photo picker on click, dropping repeat clicks within `time` ms of the last accepted
 * one; picked photos go to AppearanceUriPickHandler and errors to AppearanceToastHandler.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.common.component.CommonMediaPickerType
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

class AppearanceThrottledPickerClick(private val time: Long, private val lastClickTime: MutableLongState, private val pickerController: CommonMediaPickerController, private val viewModel: AddVehicleImagesViewModel): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            pickerController.showMediaPicker(type = CommonMediaPickerType.PHOTO, onResult = AppearanceUriPickHandler(viewModel), onError = AppearanceToastHandler)
            // Set only on an accepted click, so ignored clicks do not extend the wait.
            lastClickTime.longValue = currentTime
        }
    }
}
