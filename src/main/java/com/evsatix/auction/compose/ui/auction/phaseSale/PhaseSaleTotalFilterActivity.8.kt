package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Filter button with an image on top and a text row with a down arrow below.
 * The whole button is clickable with a throttled click.
 */
@Composable
private fun TopImageBottomTextWithIconButton(viewModel: PhaseSaleTotalFilterViewModel, isSelected: Boolean, criteriaBean: FilterCriteriaBean) {
    // fillMaxWidth makes the whole cell width take the tap, not just the icon.
    Column(modifier = Modifier
        .fillMaxWidth()
        .onThrottleClick(100L) {
            viewModel.onSelectCriteria(criteriaBean)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The upper image swaps between iconSelected and iconDefault, so isSelected must follow
        // the caller's selection state for the look to update.
        Image(
            painter = painterResource(id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault),
            contentDescription = "",
            modifier = Modifier.width(55.dp)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(criteriaBean.filterText, fontSize = fontSize12, textColor = colorFF303133)
            Spacer(modifier = Modifier.width(1.5.dp))
            // The arrow keeps a 17:12 width-to-height ratio, so at 7dp wide it is about 4.94dp
            // tall (7 × 12 / 17). It stays the same whatever isSelected is; only the upper image
            // changes.
            Image(
                painter = painterResource(id = R.drawable.icon_equilateral_triangle_303133_down),
                contentDescription = criteriaBean.filterText,
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12f)
            )
        }
    }
}
