/*
 * Builds a Modifier that turns an element into a throttled photo-picker button, passing
 * AppearanceThrottledPickerClick and the class's enable, label and role settings to `clickable`.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

class AppearanceThrottledPickerModifier(private val enable: Boolean, private val onClickLabel: String?, private val role: Role?, private val time: Long, private val pickerController: CommonMediaPickerController, private val viewModel: AddVehicleImagesViewModel) {
    fun Modifier.throttledPicker() = composed {
        // Remembered per use of the modifier, so the last click time survives recomposition even
        // though a new click object is made each time; a start of 0 lets the first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val source = remember { MutableInteractionSource() }
        clickable(interactionSource = source, indication = null, enabled = enable, onClickLabel = onClickLabel, role = role, onClick = AppearanceThrottledPickerClick(time, lastClickTime, pickerController, viewModel))
    }
}
