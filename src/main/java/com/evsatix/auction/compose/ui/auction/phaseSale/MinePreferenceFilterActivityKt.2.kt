package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 筛选项 View: 上部图标, 底部文字
 */
@Composable
private fun TopImageBottomTextButton(
    viewModel: MinePreferenceFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    // The click modifier is on the full-width column, so the label and the space beside the icon
    // respond to taps too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onThrottleClick {
                // This only passes the bean to the view model and keeps no state here. The icon
                // changes only when the caller recomposes with a new isSelected.
                viewModel.updateCriteriaBeanData(criteriaBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is fixed at 55dp wide. The selected or default resource comes from the bean.
        Image(
            painter = painterResource(
                id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault
            ),
            contentDescription = "",
            modifier = Modifier.width(55.dp)
        )
        CommonText(
            text = criteriaBean.filterText,
            fontSize = fontSize12,
            color = colorFF303133
        )
    }
}
