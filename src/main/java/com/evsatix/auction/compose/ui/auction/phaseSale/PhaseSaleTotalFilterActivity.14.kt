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
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

// Sort block: a title label followed by the sort filter section. Its vertical
// position in the parent is recorded under block index 4.
@Composable
private fun SortComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Runs again after every layout change, so this slot always holds the latest
                // offset, in pixels with the fraction dropped. Index 4 must match the label index
                // used below.
                model.mBlockPositions[4] = it.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer sits inside the measured column, so the recorded offset points 25dp above the
        // title rather than at it.
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // Label slot 4 pairs with position slot 4.
            CommonText(
                text = model.mLabelList[4],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        SortFilterSection(model = model)
    }
}
