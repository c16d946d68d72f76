package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Sort buttons of the phase-sale car list screen.
// It draws the sort button for a given sort code and the price sort button with its two arrows.

@Composable
private fun SortButton(model: PhaseSaleCarListV3ViewModel, label: String, code: String) {
    // A button is selected only when its code exactly equals the current code. The unselected
    // border is transparent, so the drawn size stays the same.
    val isSel = model.mSortTypeSelected.value == code
    CommonTextButton(
        text = label,
        textColorValue = if (isSel) colorFFE33342 else colorFF303133,
        textSizeValue = fontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                if (isSel) colorFFFDF0F1 else colorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .border(0.5.dp, if (isSel) colorFFE33342 else color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick(time = 100L) {
                // Taps within 100 ms of each other are throttled.
                model.onSortTypeClick(label, code)
            }
    )
}

@Composable
private fun SortPriceButton(viewModel: PhaseSaleCarListV3ViewModel) {
    // Code "3" lights the up arrow and code "4" the down arrow. Any other selected code leaves
    // both arrows grey.
    val isDebounceAsc = viewModel.mSortTypeSelected.value == "3"
    val isDebounceDesc = viewModel.mSortTypeSelected.value == "4"

    // Either price code marks the whole button as selected, so the background, border, label and
    // arrows all use this one flag.
    val isDebounceAny: Boolean = isDebounceAsc || isDebounceDesc

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                if (isDebounceAny) colorFFFDF0F1 else colorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                if (isDebounceAny) colorFFE33342 else color00FFFFFF,
                RoundedCornerShape(2.dp)
            )
            .onThrottleClick(time = 100L) {
                // No code is passed here, so onSortPriceClick decides which price code comes next.
                // This button only reflects mSortTypeSelected.
                viewModel.onSortPriceClick()
            }) {
        Text(
            text = "\u4e8c\u624b\u8f66\u4ef7",
            color = if (isDebounceAny) colorFFE33342 else colorFF303133,
            fontSize = fontSize12,
        )

        Spacer(modifier = Modifier.width(1.5.dp))

        // 等边三角形图标（升序/降序）
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // At 7dp wide and a 17:12 ratio, each arrow is about 4.9dp tall. Two arrows plus the
            // 1.5dp gap come to about 11.4dp, which fits the 25dp row.
            Image(
                painter = painterResource(if (isDebounceAny) {
                    // While a price sort is active, the unused arrow takes the light variant
                    // rather than grey, so it still matches the selected button.
                    if (isDebounceAsc) R.drawable.icon_equilateral_triangle_e84654_up
                    else R.drawable.icon_equilateral_triangle_f4c2cb_up
                }
                else R.drawable.icon_equilateral_triangle_acacac_up),
                contentDescription = "\u4e8c\u624b\u8f66\u4ef7",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f/12f)
            )
            Spacer(Modifier.height(1.5.dp))
            Image(
                painter = painterResource(if (isDebounceAny) {
                    if (isDebounceDesc) R.drawable.icon_equilateral_triangle_e84654_down
                    else R.drawable.icon_equilateral_triangle_f4c2cb_down
                }
                else R.drawable.icon_equilateral_triangle_acacac_down),
                contentDescription = "\u4e8c\u624b\u8f66\u4ef7",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f/12f)
            )
        }
    }
}
