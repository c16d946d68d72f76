package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/*
 * Energy filter section: a title, then a three-column grid of energy options;
 * an option shows as selected when its filter code equals the view model's mNewEnergy.
 */
@Composable
private fun EnergyFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.wrapContentSize()) {
            CommonText(text = "能源", color = ColorFF303133, fontSize = FontSize15, fontWeight = FontWeight.Bold)
        }
        // A fixed 20dp gap separates the title from the first grid row.
        Spacer(modifier = Modifier.height(20.dp))

        // Options fill rows of three, so seven options make three rows with one left in the last.
        // Each option shows as selected when its filterCode equals mNewEnergy's value: none is
        // highlighted if that value matches no option, and options sharing a code highlight
        // together.
        CommonVerticalGrid(
            data = model.mNewEnergyData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            verticalSpace = 9.dp,
            horizontalSpace = 20.dp
        ) { bean ->
            TopImageBottomTextButton(model, model.mNewEnergy.value == bean.filterCode, bean)
        }
    }
}
