package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

// Service-life filter section of the phase sale filter screen: a title, then a grid of
// selectable buttons bound to the view model.
@Composable
private fun ServiceLifeFilterComponent(model: PhaseSaleTotalFilterViewModel) {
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
                "车辆年限",
                fontColor = colorFF303133,
                fontWeight = FontWeight.Bold,
                fontSize = fontSize15,
            )
        }
        // The 10dp gap matches the grid's row spacing, so the title sits one row gap above the
        // first row.
        Spacer(modifier = Modifier.height(10.dp))
        // Selection is matched on filterCode rather than the shown text, and several codes can be
        // selected at once. Each button's look is recomputed from mServiceLifeSelected, so it
        // updates only when that collection changes in the view model.
        CommonVerticalGrid(
            model.mServiceLifeLabelList,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            itemVerticalSpacing = 10.dp,
            itemHorizontalSpacing = 9.dp
        ) { bean ->
            val isSelected = model.mServiceLifeSelected.contains(bean.filterCode)
            CommonTextButton(
                bean.filterText,
                fontColor = if (isSelected) {
                    // The selected text uses the same color as the selected border.
                    colorFFE33342
                } else {
                    colorFF606266
                },
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isSelected) {
                            colorFFFDF0F1
                        } else {
                            colorFFF6F6F6
                        }, shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(4.dp),
                        color = if (isSelected) {
                            // Unselected buttons still get a 0.5dp border, only fully transparent,
                            // so a button keeps the same outline in both states.
                            colorFFE33342
                        } else {
                            color00FFFFFF
                        }
                    )
                    .onClick {
                        // Only the code is passed on; how the selection changes is up to the view
                        // model.
                        model.onServiceLifeViewClick(bean.filterCode)
                    })
        }
    }
}
