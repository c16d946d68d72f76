package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Filter button: an icon above a label with a dropdown arrow, clickable with a throttle.
@Composable
private fun TopImageBottomTextWithIconButton(
    viewModel: MinePreferenceFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    // The whole column is the tap target. Each tap sends this criteria bean to the view model's
    // event channel, so the view model decides which dropdown to open.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onThrottleClick { viewModel.onFilterSpinnerClickEvent.send(criteriaBean) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon shows the selected or default artwork depending on isSelected.
        Image(
            painter = painterResource(if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault),
            contentDescription = "",
            modifier = Modifier
                .width(55.dp)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(
                text = criteriaBean.filterText,
                color = colorFF303133,
                fontSize = fontSize12,
            )
            Spacer(modifier = Modifier.width(1.5.dp))
            // The arrow's aspect ratio is 1 / 1 + 5 / 12F. The integer 1 / 1 gives 1, so the ratio
            // is about 1.4167 (width over height). At 7dp wide, the triangle is about 4.94dp tall.
            Image(
                painter = painterResource(R.drawable.icon_equilateral_triangle_303133_down),
                contentDescription = criteriaBean.filterText,
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(1 / 1 + 5 / 12F)
            )
        }
    }
}
