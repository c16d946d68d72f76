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
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF414141
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

// Price filter section: a title and a grid of selectable price labels.
@Composable
private fun PriceFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = "二手车价格/承保金额",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        // Gap between the section title and the first row of labels.
        Spacer(modifier = Modifier.height(10.dp))
        // Price labels come from the fixed PhaseSaleConstant list and are laid out three per row.
        // Each cell fills its column width.
        CommonVerticalGrid(
            PhaseSaleConstant.mPriceLabelList, modifier = Modifier.fillMaxWidth(),
            columns = 3, 9.dp, 10.dp
        ) { priceBean: FilterCriteriaBean ->
            // Selection state is read from the view model on every composition
            val isClick = model.mPriceLabelSelected.contains(priceBean.filterCode)
            // Selected labels get red text, a pale red fill and a red border. Unselected labels
            // keep the same 0.5dp border in a transparent colour, so only colours change between
            // states.
            CommonTextButton(text = priceBean.filterText,
                textColor = if (isClick) colorFFE33342 else colorFF414141,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isClick) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isClick) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    ).onClick(enabled = true, time = 100L) {
                        // Toggles by filterCode, so several price ranges can be selected at once,
                        // and tapping a selected label clears it. Labels that share a filterCode
                        // would select and clear together.
                        if (model.mPriceLabelSelected.contains(priceBean.filterCode)) {
                            model.mPriceLabelSelected.remove(priceBean.filterCode)
                        } else {
                            model.mPriceLabelSelected.add(priceBean.filterCode)
                        }
                    }
            )
        }
    }
}
