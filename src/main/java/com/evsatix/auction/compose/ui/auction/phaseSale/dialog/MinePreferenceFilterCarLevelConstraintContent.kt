/*
 * Lays out a car-level choice dialog inside a caller's ConstraintLayout: a nested layout for the
 * header, a thin divider under it, a scrolling four-column grid of the view model's car-level
 * items, a second divider and a confirm button row. Each child is placed by a constraint object
 * built from refs made in one createRefs call, so the list and top divider hang off the title ref
 * and the bottom divider off the button row ref. The same view model is passed to the header,
 * every grid cell and the confirm click modifier, while the scroll state is owned by the caller.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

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
import androidx.compose.foundation.ScrollState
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 * Content of the preference filter's car-level dialog: title, dividers, level grid and confirm row.
 */
@Composable
fun ConstraintLayoutScope.MinePreferenceFilterCarLevelConstraintContent(
    viewModel: MinePreferenceFilterViewModel,
    scrollState: ScrollState
) {
    // Destructuring binds the five refs by position, so reordering these names silently swaps
    // which child each constraint places.
    val (refTitle, refDividerTop, refList, refBtnRow, refDividerBottom) = createRefs()

    ConstraintLayout(
        modifier = Modifier.constrainAs(refTitle, HeaderConstraints)
    ) {
        ConstraintLayoutContent(viewModel = viewModel)
    }

    //分隔线
    HorizontalDivider(
        Modifier.constrainAs(refDividerTop, DividerConstraints(refTitle)),
        thickness = 0.5.dp,
        color = colorFFEAEAEA
    )

    // Padding comes after constrainAs, so the 41dp top and 61dp bottom insets shrink the content
    // inside the constrained bounds rather than moving those bounds.
    Box(
        modifier = Modifier.constrainAs(refList, ListConstraint(refTitle)).padding(
            start = 0.dp,
            top = 41.dp,
            end = 0.dp,
            bottom = 61.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll is applied before padding, so the 5dp vertical padding scrolls together
        // with the grid instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(
                    vertical = 5.dp,
                    horizontal = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With four columns, ten level items give three rows of 4, 4 and 2; each cell builds
            // its content from the view model and invokes it with the item.
            CommonVerticalGrid(
                items = viewModel.mCarLevelDialogData,
                columns = 4,
                horizontalSpacing = 5.dp,
                verticalSpacing = 5.dp,
                isLastRowEqual = false,
                itemContent = { item ->
                    CarLevelButtonContent(viewModel).invoke(item)
                }
            )
        }
    }

    // This divider refers to refBtnRow, which is placed further down; ConstraintLayout resolves
    // refs regardless of the order children are declared.
    HorizontalDivider(
        Modifier.constrainAs(
            refDividerBottom,
            AboveConfirmConstraint(refBtnRow)
        ),
        thickness = 0.5.dp,
        color = colorFFEAEAEA
    )

    Row(
        modifier = Modifier.constrainAs(refBtnRow, ConfirmButtonConstraint),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // onThrottleClick is only reachable inside the with block, because it comes from the
        // SureClickModifier receiver that holds the view model.
        CommonTextButton(
            text = "确定",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            modifier = with(SureClickModifier(true, null, null, 1000L, viewModel)) {
                // fillMaxSize precedes background, so the red rounded background covers the whole
                // button area.
                Modifier
                    .fillMaxSize()
                    .background(color = colorFFE33342, shape = RoundedCornerShape(4.dp))
                    .onThrottleClick()
            }
        )
    }
}
