package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFF7631
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterIntent
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

@Composable
private fun SortFilterSection(viewModel: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "排序规则",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the three cells uses weight 1f, so they split the padded row width equally
            // after the 9dp gaps. The 40dp height is what SortButton's fillMaxSize fills.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The codes "2" and "1" must stay distinct so that at most one of these buttons
                // matches sortRule1 at a time.
                SortButton(viewModel, "结束时间", "2")
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SortButton(viewModel, "离我最近", "1")
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SortPriceButton(viewModel)
            }
        }
    }
}

@Composable
private fun SortButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    title: String,
    code: String
) {
    // Selection is derived from the view model on every recomposition rather than held locally, so
    // only the button whose code equals sortRule1 is highlighted and the others clear
    // automatically.
    val isSelected = code == viewModel.sortRule1

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isSelected) colorFFFF7631 else colorFFFFFFFF,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // Sends the code, not the title. The view model stores this string in sortRule1,
                // which is what line 98 compares against.
                viewModel.handleIntent(
                    PhaseSaleTotalFilterIntent.UpdateSortRule1(code)
                )
            }
    ) {
        CommonText(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            color = if (isSelected) colorFFFFFFFF else Color(0xFF94969B),
            textAlign = TextAlign.Center,
            fontSize = fontSize12,
        )
    }
}

@Composable
private fun PriceSortIcon(
    modifier: Modifier = Modifier,
    isAscending: Boolean?,
    isDescending: Boolean?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the arrows are decorative next to the price button's
        // text.
        Icon(
            painter = painterResource(R.drawable.icon_up),
            contentDescription = null,
            tint = when (isAscending) {
                true -> colorFFFFFFFF
                false -> Color(0xFF82b9f6)
                else -> Color(0xFFFFFFFF)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(IntrinsicSize.Min)
        )
        Icon(
            painter = painterResource(R.drawable.icon_down),
            contentDescription = null,
            tint = when (isDescending) {
                true -> colorFFFFFFFF
                false -> Color(0xFF82b9f6)
                else -> Color(0xFFFFFFFF)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(IntrinsicSize.Min)
        )
    }
}
