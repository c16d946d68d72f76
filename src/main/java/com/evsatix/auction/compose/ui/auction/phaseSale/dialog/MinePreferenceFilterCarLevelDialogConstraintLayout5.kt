/*
 * Lays out the car-level filter dialog inside a ConstraintLayoutScope supplied by the caller. It
 * places an empty header pinned to the top with a thin divider under it, a scrollable four-column
 * grid fed from the view model's car-level data, and a bottom bar with a confirm button pinned to
 * the parent's bottom, with a divider just above it. The class keeps no state of its own: the
 * scope, scroll state, view model and tracker all come from the caller. Each invoke writes the
 * tracker, resets the scope and creates fresh refs before any child is constrained.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

internal class MinePreferenceFilterCarLevelDialogConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: MinePreferenceFilterViewModel,
    private val scrollState: ScrollState,
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state first, before the scope is reset, on every run of this
        // content.
        contentTracker.value = Unit
        // Clears the references and constraints from the previous pass, so that the createRefs
        // call below starts from an empty scope instead of adding to old ones.
        scope.reset()
        // Only the first five references from this batch are used, taken by position through
        // component1 to component5.
        val refs = scope.createRefs()
        val headerRef =
            refs.component1()
        val headerDividerRef =
            refs.component2()
        val contentRef =
            refs.component3()
        val bottomRef =
            refs.component4()
        val bottomDividerRef =
            refs.component5()
        ConstraintLayout(
            modifier = with(scope) {
                Modifier.constrainAs(headerRef) {
                    top.linkTo(parent.top)
                }
            }
        ) {
        }
        HorizontalDivider(
            modifier = with(scope) {
                Modifier.constrainAs(
                    headerDividerRef
                ) {
                    top.linkTo(headerRef.bottom)
                }
            },
            thickness = 0.5f.dp,
            color = ColorFFEAEAEA
        )
        // The content's top is linked to the header's top, not its bottom, so the two overlap. The
        // 41dp top padding and 61dp bottom padding keep the grid clear of the header and the
        // bottom bar.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(contentRef) {
                    top.linkTo(headerRef.top)
                }
            }
                .padding(top = 41.0f.dp, bottom = 61.0f.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The scroll state belongs to the caller, so the scroll position lives outside this
            // class. The padding comes after verticalScroll, so it is applied inside the scrolling
            // content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(vertical = 5.0f.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Lays out mCarLevelDialogData four items per row, with 5dp between columns and
                // 5dp between rows.
                CommonVerticalGrid(
                    items = viewModel.mCarLevelDialogData,
                    columns = 4,
                    horizontalSpacing = 5.dp,
                    verticalSpacing = 5.dp
                ) {
                }
            }
        }
        // Bottom-linked to the bottom bar's top, so the divider sits directly above the button row
        // wherever that row ends up.
        HorizontalDivider(
            modifier = with(scope) {
                Modifier.constrainAs(
                    bottomDividerRef
                ) { bottom.linkTo(bottomRef.top) }
            },
            thickness = 0.5f.dp,
            color = ColorFFEAEAEA
        )
        // Pinned to the parent's bottom; the divider above depends on this position.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    bottomRef
                ) {
                    bottom.linkTo(parent.bottom)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The button fills the row. Its click goes through clickDelay to
            // sureCarLevelFilterItem, which is the only call this layout makes back into the view
            // model.
            CommonTextButton(
                "确定",
                color = ColorFFFFFFFF,
                fontSize = FontSize16,
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorFFE33342, RoundedCornerShape(4.0f.dp))
                    .clickDelay {
                        viewModel.sureCarLevelFilterItem()
                    }
            )
        }
    }
}
