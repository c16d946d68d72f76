/*
 * Lays out the car-level filter dialog inside a caller-supplied ConstraintLayoutScope: a title, a
 * divider, a scrollable four-column grid of level items from the view model, and a full-width
 * confirm button pinned to the bottom. Each composition resets the scope, re-creates the
 * references and re-applies constraints. After composition, a side effect passes the scope, the
 * start and end states and the channel to ConstraintSetSnapshot.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import kotlinx.coroutines.channels.Channel

// Content of the car level dialog's ConstraintLayout: title, level grid and confirm button.
class PhaseSaleCarLevelDialogConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val scrollState: ScrollState,
) {
    /**
     * Operator invoke lets callers compose this object like a function; all constraints must be
     * declared here, between the reset and the side effect.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state at the start of every composition of this content.
        contentTracker.value = Unit
        // Clears references and constraints from the previous pass, so createRefs below yields a
        // fresh set instead of adding to old ones.
        scope.reset()
        val (title, divideLine, selLevelZone, divide2, btnZone) = scope.createRefs()
        // The title's constraint block is empty, so it gets no anchors of its own.
        ConstraintLayout(modifier = with(scope) {
            Modifier.constrainAs(
                title
            ) { }
        }) { Text(text = "选择车级") }
        HorizontalDivider(
            modifier = with(scope) { Modifier.constrainAs(divideLine) { top.linkTo(title.bottom) } },
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        // The top and bottom padding are applied after constrainAs, so they push the grid below
        // the title area and keep it above the button row.
        Box(
            modifier = with(scope) { Modifier.constrainAs(selLevelZone) { top.linkTo(title.bottom) } }
                .padding(top = 41.dp, bottom = 61.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Scroll position comes from the caller's ScrollState, so it is not reset when this
            // content recomposes.
            Column(
                modifier = Modifier
                    .verticalScroll(state = scrollState)
                    .padding(vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommonVerticalGrid(
                    items = viewModel.mCarLevelDialogData,
                    columns = 4,
                    verticalSpacing = 5.dp,
                    horizontalSpacing = 5.dp
                ) {
                    // A new CarLevelFilterItem is built for each grid cell and invoked with that
                    // cell's item.
                    CarLevelFilterItem(viewModel)(it)
                }
            }
        }
        // Links to btnZone's top, so this divider always sits directly above the button row.
        HorizontalDivider(
            modifier = with(scope) {
                Modifier.constrainAs(
                    divide2
                ) { bottom.linkTo(btnZone.top) }
            },
            thickness = 0.5.dp,
            color = ColorFFEAEAEA
        )
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(btnZone) {
                    // Inside constrainAs, start and end are the row's own anchors and shadow the
                    // class properties of the same names.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the width span from parent start to parent end.
                    width = Dimension.fillToConstraints
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonTextButton(
                text = "确定",
                color = ColorFFFFFFFF,
                fontSize = FontSize16,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorFFE33342, shape = RoundedCornerShape(4.dp))
                    .clickDelay { viewModel.sureCarLevelFilterItem() }
            )
        }
        // SideEffect runs only after this composition succeeds, so the snapshot sees every
        // constraint declared above.
        SideEffect {
            ConstraintSetSnapshot(scope, start, end, channel)()
        }
    }
}
