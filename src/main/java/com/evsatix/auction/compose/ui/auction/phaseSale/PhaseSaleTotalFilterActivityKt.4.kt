package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * One chip of the sort row. Its look depends only on whether the view model's single selected code
 * equals this chip's code, so at most one chip sharing that state is highlighted.
 */
@Composable
private fun SortButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    title: String,
    code: String,
) {
    // Reading the delegated state here makes the chip recompose whenever the selected sort code
    // changes.
    val selected by viewModel.mSortTypeSelected

    val isSelected = selected == code

    CommonTextButton(
        title = title,
        textColor = if (isSelected) {
            ColorFFE33342
        } else {
            ColorFF606266
        },
        textSize = FontSize12,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSelected) {
                    ColorFFFDF0F1
                } else {
                    ColorFFF6F6F6
                }, shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                color = if (isSelected) {
                    ColorFFE33342
                } else {
                    // When unselected the border stays but is drawn transparent, so selecting a
                    // chip changes only colours.
                    Color00FFFFFF
                },
                shape = RoundedCornerShape(2.dp)
            )
            .onThrottleClick {
                // Both the label and the code go to the view model, and the highlight then follows
                // the code it stores.
                viewModel.onSortTypeClick(title, code)
            }
    )
}

@Composable
private fun SortPriceButton(viewModel: PhaseSaleTotalFilterViewModel) {
    val selected by viewModel.mSortTypeSelected

    // "3" highlights the up arrow, "4" the down arrow
    val isSelectedAscending = selected == "3"
    val isSelectedDescending = selected == "4"

    // Either price direction highlights the whole chip. Any other code leaves both arrows grey.
    val isSelected = isSelectedAscending || isSelectedDescending

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSelected) {
                    ColorFFFDF0F1
                } else {
                    ColorFFF6F6F6
                }, shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                color = if (isSelected) {
                    ColorFFE33342
                } else {
                    Color00FFFFFF
                },
                shape = RoundedCornerShape(2.dp)
            )
            .onThrottleClick {
                // No code is passed, so whether "3" or "4" becomes selected is left to the view
                // model.
                viewModel.onSortPriceClick()
            }
    ) {
        Text(
            text = "二手车价",
            fontSize = FontSize12,
            color = if (isSelected) {
                ColorFFE33342
            } else {
                ColorFF303133
            }
        )

        Spacer(modifier = Modifier.width(1.5.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Width 7dp at ratio 17:12 gives a height of about 4.9dp (7 × 12 / 17).
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        // While price sorting is active, the arrow for the other direction uses
                        // the paler drawable rather than grey.
                        if (isSelectedAscending) R.drawable.icon_equilateral_triangle_e84654_up
                        else R.drawable.icon_equilateral_triangle_f4c2cb_up
                    } else {
                        R.drawable.icon_equilateral_triangle_acacac_up
                    }
                ),
                contentDescription = "二手车价",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12)
            )

            Spacer(modifier = Modifier.height(1.5.dp))

            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        if (isSelectedDescending) R.drawable.icon_equilateral_triangle_e84654_down
                        else R.drawable.icon_equilateral_triangle_f4c2cb_down
                    } else {
                        R.drawable.icon_equilateral_triangle_acacac_down
                    }
                ),
                contentDescription = "二手车价",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12)
            )
        }
    }
}
