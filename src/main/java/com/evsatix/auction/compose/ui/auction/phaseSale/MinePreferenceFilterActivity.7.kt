package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 停放地
 */
@Composable
private fun ParkingAreaComponent(viewModel: MinePreferenceFilterViewModel) {
    // Section layout is a full-width column with a 25dp gap above the title and a 10dp gap between
    // the title and the selection button.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "停放地",
                color = ColorFF303133,
                fontSize = FontSize19,
                fontWeight = FontWeight.Bold

            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The label shows a count only when the selection is non-empty, so three picked areas read
        // "选择车辆停放地(已选3个)" and an empty selection shows the bare prompt. A tap does not change the
        // selection; it only sets the province-dialog flag to true.
        CommonTextButton(
            text = if(viewModel.mParkingAreaSelected.value.isNotEmpty()) "选择车辆停放地(已选${viewModel.mParkingAreaSelected.value.size}个)" else "选择车辆停放地",
            color = ColorFF606266,
            fontSize = FontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                .onThrottleClick(onClick = {
                    viewModel.setMShowProvinceDialog(true)
                })
        )
    }
}
