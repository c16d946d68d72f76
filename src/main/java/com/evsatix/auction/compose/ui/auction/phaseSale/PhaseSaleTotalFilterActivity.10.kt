package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.FontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

// The accident details section: its title text followed by the accident and loss filter blocks.
@Composable
private fun AccidentDetailsComponent(model: PhaseSaleTotalFilterViewModel) {
    // The recorded offset is refreshed on every layout pass and is relative to the parent, not the
    // screen. Slot 1 here matches mLabelList[1] below, so both lists must keep this section at
    // index 1.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // Store this block's vertical offset within its parent.
                model.mBlockPositions[1] = coordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top gap lies inside the Column, so the stored offset points 25dp above the title
        // text.
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // mLabelList must hold at least two entries, or this lookup throws.
            CommonText(
                text = model.mLabelList[1],
                color = ColorFF303133,
                fontWeight = FontWeight.Bold,
                fontSize = FontSize19
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        AccidentFilterComponent(model)
        Spacer(modifier = Modifier.height(15.dp))
        LossFilterComponent(model)
    }
}
