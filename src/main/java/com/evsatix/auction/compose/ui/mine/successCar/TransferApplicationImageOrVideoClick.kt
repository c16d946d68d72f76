package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

/**
 * Throttled click modifier for an image or video item: remembers the last click time
 * and an interaction source, and attaches a clickable without indication.
 */
class TransferApplicationImageOrVideoClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: TransferApplicationViewModel,
    private val imageUri: Uri,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starting at 0 lets the first click through; the state survives recomposition.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // With indication set to null, clicks show no ripple or highlight. The action gets the
        // remembered click-time state rather than a fresh one.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = this.enable,
            onClickLabel = this.onClickLabel,
            role = this.role,
            onClick = ImageRemoveAction(
                this@TransferApplicationImageOrVideoClick.time,
                lastClickTime,
                this@TransferApplicationImageOrVideoClick.viewModel,
                this@TransferApplicationImageOrVideoClick.imageUri,
            ),
        )
    }
}
