/*
 * Turns a Modifier into a clickable one whose click opens the transfer video through
 * CarTransferStatusVideoClick, with no visual feedback drawn on press.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

@Suppress("unused")
internal class CarTransferStatusClickableModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val context: Context,
    private val viewModel: SaleCarTransactionDetailsViewModel,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered across recompositions and shared with every click handler built below;
        // starting at 0 lets the first click through whenever the current time is at least time.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // Arguments are positional: interaction source, indication (null, so nothing is drawn on
        // press), enabled, click label, role, then the click handler.
        return modifier.clickable(
            interactionSource,
            null,
            enabled,
            onClickLabel,
            role,
            CarTransferStatusVideoClick(time, lastClickTime, context, viewModel)
        )
    }
}
