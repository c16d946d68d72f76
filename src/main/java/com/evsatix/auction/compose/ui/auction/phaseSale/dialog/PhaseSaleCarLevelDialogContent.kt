/*
 * Draws the car-level dialog header inside a ConstraintLayout scope that the caller supplies: a
 * title centred at the top and a close icon in the top-end corner. The title text comes from the
 * view model's title state. Tapping the icon sets the view model's show flag to false, so the
 * dialog's visibility is driven by that shared state. Calling an instance as a composable function
 * lays out both elements.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal class PhaseSaleCarLevelDialogContent(
    private val layoutScope: ConstraintLayoutScope,
    private val viewModel: PhaseSaleTotalFilterViewModel
) {

    @Composable
    operator fun invoke() {
        // Clears refs left from an earlier pass, so that createRefs below starts from a fresh set
        // on each recomposition.
        layoutScope.reset()
        val scope = layoutScope
        with(scope) {
            val (title, close) = scope.createRefs()

            // Reading the state's value during composition subscribes to it, so a new title
            // triggers recomposition.
            val text = viewModel.mCarLevelDialogTitle.value
            CommonText(
                text = text,
                modifier = Modifier.constrainAs(title) {
                    // Linking both start and end to the parent centres the title horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = colorFF303133,
                fontSize = fontSize16,
                fontWeight = FontWeight.Medium
            )

            val painter = painterResource(id = R.drawable.icon_close_666666)
            Image(painter = painter,
                contentDescription = "关闭弹框",
                modifier = Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .composed {
                        // Starting at 0 lets the first tap always pass the one-second check.
                        val clickTime = remember {
                            mutableLongStateOf(0L)
                        }
                        val interactionSource = remember {
                            MutableInteractionSource()
                        }
                        // A null indication means taps show no ripple or other visual feedback.
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                            onClick = {
                                // Ignore taps that come within a second of the last handled one
                                val currentTime = System.currentTimeMillis()
                                if ((currentTime - 1000L) >= clickTime.longValue) {
                                    viewModel.mCarLevelDialogShow.value = false
                                    // The time is stored only when a tap is accepted. For example,
                                    // with taps at 5000, 5600 and 6000 ms, the second is ignored
                                    // and the third passes, because 6000 - 1000 >= 5000.
                                    clickTime.longValue = currentTime
                                }
                            }
                        )
                    })
        }

    }

}
