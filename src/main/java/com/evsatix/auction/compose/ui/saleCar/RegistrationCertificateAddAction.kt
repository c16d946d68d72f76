/*
 * Opens the media picker for registration-certificate photos, dropping clicks inside the window.
 * Picks go to RegistrationCertificateResultHandler and errors to RegistrationCertificateShowError.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

class RegistrationCertificateAddAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val pickerController: CommonMediaPickerController,
    private val viewModel: AddVehicleImagesViewModel
) : () -> Unit {

    override fun invoke() {
        addImages()
    }

    private fun addImages() {
        // Take time 500 and a last click at 10000. A click at 10300 gives 9800, below 10000, and
        // is dropped; one at 10600 passes.
        var currentTimeMillis = System.currentTimeMillis()
        // Throttle: only handle the click if at least `time` ms passed since the last one
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            pickerController.showMediaPicker(
                1,
                onResult = RegistrationCertificateResultHandler(viewModel),
                onError = RegistrationCertificateShowError
            )
            // Stamped only after a handled click, so dropped clicks do not extend the window.
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
