/*
 * Builds a Modifier that turns an element into a throttled delete button; `composed` gives each
 * use its own remembered click time and interaction source, which it passes into `clickable` with
 * AppearanceThrottledDeleteClick.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

class AppearanceThrottledDeleteModifier(private val enable: Boolean, private val onClickLabel: String?, private val role: Role?, private val time: Long, private val imageItem: VehicleImageItem, private val viewModel: AddVehicleImagesViewModel) {
    /**
     * A member extension, so it can be called only with an instance of this class in scope.
     */
    fun Modifier.throttledDelete() = composed{
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val source = remember { MutableInteractionSource() }
        // indication = null turns off the press effect.
        clickable(interactionSource = source, indication = null, enabled = enable, onClickLabel = onClickLabel, role = role, onClick = AppearanceThrottledDeleteClick(time, lastClickTime, imageItem, viewModel))
    }
}
