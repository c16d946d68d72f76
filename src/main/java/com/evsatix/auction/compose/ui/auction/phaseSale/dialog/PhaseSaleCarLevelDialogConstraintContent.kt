package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * Content of the car-level dialog's ConstraintLayout. It lays out the title, a top divider, a
 * scrolling grid, a bottom divider and a confirm row.
 */
class PhaseSaleCarLevelDialogConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val scrollState: ScrollState
) {
    @Composable
    operator fun invoke() {
        // The refs are used as follows: reference is the title, reference2 the top divider,
        // reference3 the grid box, reference4 the confirm row and reference5 the bottom divider.
        val (reference, reference2, reference3, reference4, reference5) = scope.createRefs()
        with(scope) {
            // Title area, laid out by a nested constraint layout
            ConstraintLayout(modifier = Modifier.constrainAs(reference, HeaderConstraints)) {
                PhaseSaleCarLevelDialogContent(this, viewModel)()
            }
            // The top divider's block captures the title ref.
            HorizontalDivider(
                Modifier.constrainAs(reference2, DividerConstraints(reference)),
                0.5.dp,
                colorFFEAEAEA
            )
            // Padding comes after constrainAs, so it applies inside the constrained bounds. The
            // grid starts 41dp below the box's top and ends 61dp above its bottom.
            Box(
                modifier = Modifier.constrainAs(reference3, ListConstraint(reference))
                    .padding(top = 41.dp, bottom = 61.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // verticalScroll comes before padding, so the 5dp vertical padding scrolls with
                // the grid instead of staying fixed at the viewport edges.
                Column(
                    modifier = Modifier.verticalScroll(scrollState).padding(vertical = 5.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Grid items come from viewModel.mCarLevelDialogData, and each item is drawn
                    // by CarLevelFilterItem built with the same viewModel.
                    CommonVerticalGrid(
                        items = viewModel.mCarLevelDialogData,
                        columns = 4,
                        horizontalSpacing = 5.dp,
                        verticalSpacing = 5.dp,
                        isLastRowEqual = false
                    ) {
                        CarLevelFilterItem(viewModel)(it)
                    }
                }
            }
            // The bottom divider is positioned from the confirm row's ref, reference4, not from
            // its own ref, reference5.
            HorizontalDivider(
                Modifier.constrainAs(reference5, AboveConfirmConstraint(reference4)),
                0.5.dp,
                colorFFEAEAEA
            )
            // reference4 is used by the divider block above before this line. ConstraintLayout
            // resolves refs after the whole pass, so declaration order does not affect the result.
            Row(modifier = Modifier.constrainAs(reference4, ConfirmButtonConstraint)) {
                // The click confirms the chosen levels at most once per 1000 ms.
                val confirmModifier = with(SureCarLevelClickDelay(true, null, null, 1000L, viewModel)) {
                    Modifier.fillMaxSize()
                        .background(colorFFE33342, RoundedCornerShape(4.dp))
                        .onThrottleClick()
                }
                CommonTextButton(
                    "确定",
                    colorFFFFFFFF,
                    fontSize16,
                    modifier = confirmModifier
                )
            }
        }
    }
}
