package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

@Composable
private fun FilterCriteriaResetComponent(model: MinePreferenceFilterViewModel) {
    // With no filter records the row is skipped entirely, so the grey 40dp strip takes no space.
    if (model.mFilterRecord.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(model.mFilterRecord) {
            }
        }

    }
}

@Composable
private fun EnergyFilterComponent(model: MinePreferenceFilterViewModel) {
    // The bold title sits above the option grid built from
    // MinePreferenceFilterConstant.mNewEnergyData, with a fixed 20dp gap between them.
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                "能源",
                textColor = colorFF303133,
                textSize = fontSize15,
                textFontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        CommonVerticalGrid(
            MinePreferenceFilterConstant.mNewEnergyData,
            Modifier.fillMaxWidth(),
            4,
            9.dp,
            20.dp
        ) { energyBean ->
            // A new-energy value of "2" marks every option as selected
            TopImageBottomTextButton(
                model, if (model.mNewEnergy.value != "2") {
                    // Otherwise only options whose filterCode equals the current value are
                    // highlighted, and if no option matches, none is.
                    model.mNewEnergy.value == energyBean.filterCode
                } else {
                    true
                }, energyBean
            )
        }
    }
}
