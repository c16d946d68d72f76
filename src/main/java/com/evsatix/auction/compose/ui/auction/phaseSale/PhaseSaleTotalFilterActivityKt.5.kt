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

/**
 * Header-only section for block 5. Its label index and position index must stay equal, or the
 * header shown won't match the offset stored for it.
 */
@Composable
private fun OtherComponent(model: PhaseSaleTotalFilterViewModel) {
    // This callback runs again after each re-layout, so the stored offset follows the current
    // position. The y is relative to the parent, truncated to whole pixels by toInt.
    Column(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            // Store this section's vertical offset under block index 5
            model.mBlockPositions[5] = it.positionInParent().y.toInt()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Spacer(Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(),contentAlignment = Alignment.Center){
            CommonText(text = model.mLabelList[5],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(35.dp))
    }
}
