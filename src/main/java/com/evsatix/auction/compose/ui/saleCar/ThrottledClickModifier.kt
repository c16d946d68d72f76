/*
 * Builds a clickable modifier with no ripple whose tap runs ImageClickAction, keeping the
 * last-accepted-tap time in remembered state so the throttle survives recomposition.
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

class ThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val context: Context,
    private val picturePath: String
) {

    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // Remembered per call site, so every ImageClickAction made on later recompositions shares
        // one timestamp; starting at 0 lets the first tap through.
        val lastClickTime = remember {
            mutableLongStateOf(0L)
        }
        val mutableInteractionSource =
            remember {
                MutableInteractionSource()
            }
        // A fresh ImageClickAction is built on each call, but it holds no state of its own beyond
        // the remembered timestamp.
        return composed.clickable(
            interactionSource = mutableInteractionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ImageClickAction(
                time, lastClickTime, viewModel, context, picturePath
            )

        )
    }
}
