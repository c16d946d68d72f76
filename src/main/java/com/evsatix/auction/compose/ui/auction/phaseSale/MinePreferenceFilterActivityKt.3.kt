package com.evsatix.auction.compose.ui.auction.phaseSale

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

// Service-life filter section: a title above a grid of selectable labels.
@Composable
private fun ServiceLifeFilterComponent(
    mConditionFilterViewModel: MinePreferenceFilterViewModel
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "车辆年限",
                textSize = FontSize15,
                textColor = ColorFF303133,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        CommonVerticalGrid(
            dataList = MinePreferenceFilterConstant.mServiceLifeLabelList,
            modifier = Modifier.fillMaxWidth(),
            count = 4,
            horizontalSpace = 10.dp,
            verticalSpace = 8.5.dp
        ) {
            run {
                // `filterCode` is the key for the highlight check and for add/remove, so labels
                // sharing a code highlight and toggle together.
                val selected =
                    mConditionFilterViewModel.mServiceLifeSelected.contains(it.filterCode)
                // Selected cells use red text, a light red fill and a red outline. Unselected
                // cells use grey text, a grey fill and a transparent outline, so only the
                // selection shows a visible edge.
                CommonTextButton(
                    text = it.filterText,
                    textSize = FontSize14,
                    textColor = if (selected) ColorFFE33342 else ColorFF606266,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            shape = RoundedCornerShape(size = 4.dp),
                            color = if (selected) ColorFFFDF0F1 else ColorFFF6F6F6
                        )
                        .border(
                            width = 0.5.dp,
                            color = if (selected) ColorFFE33342 else Color00FFFFFF,
                            shape = RoundedCornerShape(size = 4.dp)
                        )
                        // Debounced click: 100 ms between accepted clicks
                        .onClick(true, null, null, 100L) {
                            // Membership is read again at click time rather than reusing
                            // `selected`, so each tap toggles against the current selection.
                            // Adding happens only when the code is absent, which keeps one entry
                            // per code.
                            if (mConditionFilterViewModel.mServiceLifeSelected.contains(it.filterCode)) {
                                mConditionFilterViewModel.removeServiceLife(it.filterCode)
                            } else {
                                mConditionFilterViewModel.addServiceLimit(it.filterCode)
                            }
                        }
                )
            }
        }
    }
}
