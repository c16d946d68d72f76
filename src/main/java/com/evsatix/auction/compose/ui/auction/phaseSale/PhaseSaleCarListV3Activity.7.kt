package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.color04AE51
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF9A9A9A
import com.evsatix.auction.compose.theme.colorFFF2F2F3
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * Label plus a horizontally scrolling row of single-select service-life chips. The 15dp spacer
 * sits outside the Row, so it spaces this section from the next one in the parent.
 */
@Composable
private fun ServiceLifeFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 年限
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "年限:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                model.mServiceLifeLabelList,
                key = { it.filterCode },
            ) { item ->
                ServiceLifeFilterItem(item, model)
            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))
}

@Composable
private fun ServiceLifeFilterItem(
    item: FilterCriteriaBean,
    model: PhaseSaleCarListV3ViewModel
) {
    // Read once per composition. The click handler below sees this value, not a later change to
    // isDefault.
    val selected = item.isDefault

    Text(
        text = item.filterName,
        fontSize = fontSize10,
        color = if (selected) colorFFFFFFFF else colorFF9A9A9A,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) color04AE51 else colorFFF2F2F3)
            .clickable {
                // A tap on the chip that is already selected returns here, so the list is not
                // reset and no refresh is triggered.
                if (selected) return@clickable

                // Every flag is cleared before the tapped one is set, so exactly one service-life
                // chip stays selected. Setting the item first would let this loop clear it again.
                model.mServiceLifeLabelList.forEach { bean ->
                    bean.isDefault = false
                }
                item.isDefault = true
                // The flags are changed in place on the beans, so this call is what carries the
                // new selection onward.
                refreshServiceLifeLabelList(model)
            }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

@Composable
private fun AccidentTypeFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 类型
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "类型:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                model.mAccidentTypeSourceData,
                key = { it.filterCode },
            ) { item ->
                AccidentTypeFilterItem(item, model)
            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))
}

@Composable
private fun AccidentTypeFilterItem(
    item: FilterCriteriaBean,
    model: PhaseSaleCarListV3ViewModel
) {
    val selected = item.isDefault

    Text(
        text = item.filterName,
        fontSize = fontSize10,
        color = if (selected) colorFFFFFFFF else colorFF9A9A9A,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) color04AE51 else colorFFF2F2F3)
            .clickable {
                // Re-tapping the selected type chip does nothing.
                if (selected) return@clickable

                // Single selection as in the service-life chips: clear all flags, then mark the
                // tapped bean.
                model.mAccidentTypeSourceData.forEach { bean ->
                    bean.isDefault = false
                }
                item.isDefault = true
                refreshAccidentTypeLabelList(model)
            }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

@Composable
private fun SortFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 排序
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "排序:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        SortButton(model, "结束时间", "2")
        Spacer(modifier = Modifier.width(10.dp))
        // Price sorting has its own button, unlike end-time sorting, which uses the generic button
        // with code "2".
        SortPriceButton(model)
    }
    Spacer(modifier = Modifier.height(15.dp))
}
