/*
 * Builds a click modifier that deletes one vehicle image from AddVehicleImagesViewModel and
 * ignores taps that come too close together. The class holds the click settings, the image item
 * and the ViewModel. invoke, called during composition, remembers the last click time and an
 * interaction source, then wraps the given modifier with clickable.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

/**
 * enable, onClickLabel and role go straight to clickable. time is the minimum gap, in
 * milliseconds, between accepted clicks.
 */
class ThrottleClickModifier(
    private val enable:Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time:Long,
                                    private val imageItem: VehicleImageItem,
    private val viewModel: AddVehicleImagesViewModel
){
    
    /**
     * Each call site remembers its own lastClickTime, starting at 0, so the first tap passes.
     * indication = null draws no press effect.
     */
    @Composable
    public operator fun invoke(other: Modifier): Modifier {

        var lastClickTime by remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember { MutableInteractionSource() }
        return other.clickable(
                interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role
    ) {
        // 两次点击间隔超过 time 才响应
        val curTime = System.currentTimeMillis()
        // Rejected taps also move lastClickTime, so quick taps stay blocked until a pause longer
        // than time. With time 500 and taps at t, t+300 and t+700, only the first is accepted,
        // because t+700 is only 400 after t+300.
        if ((curTime - lastClickTime) > time) {
            lastClickTime = curTime
            // The item's own list tells deletePicture which group it is in (2 trim, 3 close-up, 4 certificate, 1 fixed shots).
            viewModel.deletePicture(when (imageItem) {
                in viewModel.trimImageUris -> 2
                in viewModel.closeUpImageUris -> 3
                in viewModel.registrationCertificateImageUris -> 4
                else -> 1
            }, imageItem.id)
        } else {
            lastClickTime = curTime
        }
    }
}
}
