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
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 * Accident-type filter section: a title line and a grid of selectable
 * filter buttons driven by the view model.
 */
@Composable
private fun AccidentFilterComponent(model: MinePreferenceFilterViewModel) {
    // Full width lets the four-column grid below split the whole row. Each button fills its own
    // cell's width and is fixed at 40dp tall.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        //事故类型标题
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = "事故类型",
                textColor = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        //事故类型
        CommonVerticalGrid(
            dataList = MinePreferenceFilterConstant.mAccidentTypeSourceData,
            modifier = Modifier
                .fillMaxWidth(),
            columns = 4,
            mainAxisSpacing = 10.dp,
            crossAxisSpacing = 8.5.dp
        ) { item ->
            val isSelected = model.mAccidentTypeSelected.contains(item.filterCode)
            // Selection is read from the view model by filterCode on every recomposition, so the
            // button only changes look when model.mAccidentTypeSelected changes. The click just
            // hands the item to the model and keeps no local state. Text, background and border
            // all switch together on isSelected. The 0.5dp border is drawn in both states, with a
            // fully transparent colour when unselected, so only colours differ.
            CommonTextButton(
                text = item.filterText,
                textColor = if (isSelected) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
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
                    .onClick { model.accidentTypeSelectedData(item) }
            )
        }
    }
}
