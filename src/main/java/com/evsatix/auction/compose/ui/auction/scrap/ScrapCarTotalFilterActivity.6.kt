package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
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
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

// Accident details block and the accident type filter grid of the
// scrap car total filter screen.
@Composable
private fun AccidentDetailsComponent(model: ScrapCarTotalFilterViewModel) {
    // Index 1 pairs this block with mLabelList[1] below, so both lists must keep the same block
    // order. The stored y is in pixels, relative to the parent, and is rewritten on every layout
    // pass.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Remember where this block sits so the screen can scroll to it
                model.mBlockPositions[1] = it.positionInParent().y.toInt()
            }) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // The title comes from the model's label list, unlike the fixed sub-heading below, so
            // it must line up with the position slot written above.
            CommonText(
                content = model.mLabelList[1],
                contentColor = colorFF303133,
                fontSize = fontSize19,
                weight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        AccidentFilterComponent(model)
    }
}

/**
 * Accident type chips, selected by filterCode. Items that share a code highlight and toggle
 * together.
 */
@Composable
private fun AccidentFilterComponent(model: ScrapCarTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                content = "事故类型",
                contentColor = colorFF303133,
                fontSize = fontSize15,
                weight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Three chips per row, each filling its cell, with 9dp between rows and 10dp between
        // columns.
        CommonVerticalGrid(
            datas = model.mAccidentTypeSourceData,
            modifier = Modifier.fillMaxWidth(),
            columnCount = 3,
            rowSpace = 9.dp,
            columnSpace = 10.dp
        ) { criteriaBean ->
            val selected = model.mAccidentTypeSelected.contains(criteriaBean.filterCode)
            // A selected chip gets red text, a pink fill and a red 0.5dp border. An unselected
            // chip gets grey text and fill, and its border is drawn in a transparent colour.
            CommonTextButton(
                text = criteriaBean.filterText,
                textColor = if (selected) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (selected) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        0.5.dp,
                        if (selected) colorFFE33342 else color00FFFFFF,
                        RoundedCornerShape(4.dp)
                    )
                    .onClick {
                        // Toggle this accident type in the selection
                        if (model.mAccidentTypeSelected.contains(criteriaBean.filterCode)) {
                            // The click handler checks the set again rather than using selected,
                            // which holds the value from the last composition.
                            model.mAccidentTypeSelected.remove(criteriaBean.filterCode)
                        } else {
                            model.mAccidentTypeSelected.add(criteriaBean.filterCode)
                        }
                    }
            )
        }
    }
}
