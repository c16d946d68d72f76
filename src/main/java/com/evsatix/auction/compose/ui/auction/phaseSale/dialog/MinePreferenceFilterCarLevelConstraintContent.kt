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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

@Composable
operator fun MinePreferenceFilterCarLevelConstraintContent.invoke() {
    // Record that the content has been (re)composed
    contentTracker.value = Unit
    // Only set the source while it is still Unknown, so a source that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clear refs from the previous pass before creating new ones, so the five refs are rebuilt in
    // the same order on each recomposition.
    scope.reset()
    val (refTitle, refDividerTop, refList, refBtnRow, refDividerBottom) = scope.createRefs()

    ConstraintLayout(
        modifier = with(scope) { Modifier.constrainAs(refTitle, constrainRoot) }
    ) {
        CarLevelDialogTitle(viewModel = viewModel)
    }

    //分隔线
    HorizontalDivider(
        with(scope) { Modifier.constrainAs(refDividerTop, constrainTopDivider(refTitle)) },
        thickness = 0.5.dp,
        color = colorFFEAEAEA
    )

    Box(
        modifier = with(scope) { Modifier.constrainAs(refList, constrainList(refTitle)) }.padding(
            start = 0.dp,
            top = 41.dp,
            end = 0.dp,
            bottom = 61.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Scrolling is applied before padding, so the 5dp vertical padding scrolls with the grid.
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
            // Items wrap four per row; for example, 10 car levels give rows of 4, 4 and 2.
            CommonVerticalGrid(
                items = viewModel.mCarLevelDialogData,
                divider = null,
                columns = 4,
                horizontalSpacing = 5.dp,
                verticalSpacing = 5.dp,
                fillFullWidth = false,
                itemView = { item ->
                    CarLevelItem(data = item, viewModel = viewModel)
                }
            )
        }
    }

    HorizontalDivider(
        with(scope) {
            // The bottom divider is placed against the button row, not the list.
            Modifier.constrainAs(
                refDividerBottom,
                constrainBottomDivider(refBtnRow)
            )
        },
        thickness = 0.5.dp,
        color = colorFFEAEAEA
    )

    Row(
        modifier = with(scope) { Modifier.constrainAs(refBtnRow, constrainButtonRow) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CommonTextButton(
            text = "确定",
            color = colorFFFFFFFF,
            fontSize = fontSize16,
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorFFE33342, shape = RoundedCornerShape(4.dp))
                .clickDelay { viewModel.confirmSelect() }
        )
    }

    // Runs after every successful composition. It resets the refs again and signals the channel;
    // trySend never suspends, so a signal is dropped rather than blocking when the channel can't
    // take it.
    SideEffect {
        scope.reset()
        channel.trySend(Unit)
    }
}
