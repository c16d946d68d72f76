package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

@Composable
private fun AccidentFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(text = "事故类型", color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Chips fill the cell width, so all three columns get equal-width buttons.
        CommonVerticalGrid(
            items = model.mAccidentTypeSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            rowSpacing = 9.dp,
            columnSpacing = 10.dp
        ) { bean ->
            val isSelected = model.mAccidentTypeSelected.contains(bean.filterCode)
            // A chip counts as selected when its filterCode is in mAccidentTypeSelected, so
            // entries sharing a code highlight together. Text, fill and border colours all switch
            // on that one flag. The unselected border is transparent, so the 0.5dp border is
            // always drawn and only its colour changes.
            CommonTextButton(
                text = bean.filterText,
                textColor = if (isSelected) colorFFE33342 else colorFF606266,
                textSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isSelected) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isSelected) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .onClick {
                        // Only the code is passed; the selected set lives in the model, and each
                        // chip's look is recomputed from it rather than kept locally.
                        model.selectAccidentType(bean.filterCode)
                    }
            )
        }
    }
}
