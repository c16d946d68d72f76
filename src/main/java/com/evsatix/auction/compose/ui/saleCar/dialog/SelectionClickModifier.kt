/*
 * Builds a Modifier that makes a node a confirm button with no indication and hands each click to
 * SelectionClickAction. The click timestamp and interaction source are remembered across
 * recompositions. selectedItemState is read only when a click fires, so the latest selection is
 * used.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectionClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val title: String,
    private val onSelected: (Pair<String, *>) -> Unit,
    private val selectedItemState: MutableState<Pair<String, *>>,
){

    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // With time 500 and the last accepted click at 10_000, a click at 10_300 is dropped
        // because 9_800 < 10_000. A click at 10_500 passes.
        val lastClickTime = remember {
            mutableLongStateOf(0L)
        }

        val interactionSource = remember { MutableInteractionSource() }

        return thisComposed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = SelectionClickAction(time, lastClickTime, title, onSelected, selectedItemState)
        )
    }
}
