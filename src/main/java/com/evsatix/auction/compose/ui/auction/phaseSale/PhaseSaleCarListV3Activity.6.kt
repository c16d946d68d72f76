package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

//级别
@Composable
private fun CarLevelFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 级别
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "级别:", fontSize = FontSize13, fontWeight = FontWeight.Medium, color = ColorFF303133)

        Spacer(modifier = Modifier.width(6.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each chip is keyed by filterCode, so codes must be unique in mCarLevelSourceData;
            // Compose lazy lists reject duplicate keys at runtime.
            items(
                model.mCarLevelSourceData,
                key = {
                    it.filterCode
                }
            ) {
                CarLevelSimpleButton(model, it)
            }
        }
    }
    // This spacer sits outside the Row, so it adds the 15dp gap below the whole level section
    // rather than between chips.
    Spacer(modifier = Modifier.height(15.dp))
}

/**
 * Text colour, background and border all switch on the same isSelected flag, so the three always
 * change together.
 */
@Composable
internal fun CarLevelSimpleButton(viewModel:PhaseSaleCarListV3ViewModel,sourceData:FilterCriteriaBean){
    // Level is multi-select: any chip whose filterCode is in mCarLevelSelectedData is highlighted,
    // so several levels can show as selected at once.
    val isSelected = viewModel.mCarLevelSelectedData.contains(sourceData.filterCode)
    CommonTextButton(
        text = sourceData.filterText,
        textColor = if (isSelected) ColorFFE33342 else ColorFF303133,
        textSize = FontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background (if (isSelected) ColorFFFDF0F1 else ColorFFF7F7F7, RoundedCornerShape(2.dp))
            .border (0.5.dp, if (isSelected) ColorFFE33342 else Color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick { viewModel.carLevelSimpleSearch(sourceData) }
    )
}

@Composable
private fun EnergyButton(model:PhaseSaleCarListV3ViewModel,title:String,code:String) {

    // Energy is single-choice: only the button whose code equals mNewEnergy.value is highlighted,
    // and an unmatched value leaves every button plain.
    val isSelected = model.mNewEnergy.value == code
    CommonTextButton(
        text = title,
        textColor = if (isSelected) ColorFFE33342 else ColorFF303133,
        textSize = FontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background (if (isSelected) ColorFFFDF0F1 else ColorFFF7F7F7, RoundedCornerShape(2.dp))
            .border (0.5.dp, if (isSelected) ColorFFE33342 else Color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick { model.energySimpleSearch(title,code) }
    )
}
