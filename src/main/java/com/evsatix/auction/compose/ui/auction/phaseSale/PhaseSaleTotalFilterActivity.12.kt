package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

//-----------------------------------------------------------------------------------------------
/**
 * 车辆停放地
 */
@Composable
private fun ParkingAreaComponent(model: PhaseSaleTotalFilterViewModel) {
    // Records this block's y offset within its parent in mBlockPositions at index 2, the same
    // index used for its title in mLabelList. The value is rewritten on every layout pass, so it
    // follows the block when content above it changes height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                model.mBlockPositions[2] =
                    coordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier
                .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = model.mLabelList[2],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Once anything is selected, the label adds the selected count in brackets.
        CommonTextButton(
            text = if (model.mParkingAreaSelected.value.isNotEmpty()) {
                "选择车辆停放地" + "(已选${model.mParkingAreaSelected.value.size}个)"
            } else {
                "选择车辆停放地"
            },
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .clickDelay(time = 1000) {
                    model.showParkingAreaSelect()
                }
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Each selected entry is a pair shown as "first-second", laid out two per row. The set is
        // copied to a list on every recomposition.
        CommonVerticalGrid(
            items = model.mParkingAreaSelected.value.toList(),
            columns = 2,
            horizontalSpacing = 10.dp,
            verticalSpacing = 10.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                    .padding(start = 10.dp, top = 10.dp, bottom = 10.dp, end = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the text the width left over, so long names never push the
                // close icon out of the row.
                CommonText(
                    it.first + "-" + it.second,
                    Modifier
                        .weight(1f),
                    color = colorFF606266,
                    fontSize = fontSize10
                )
                // size comes before padding, so the 24dp box keeps 10dp end and 5dp top and bottom
                // padding, and the icon draws in about 14 by 14dp.
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 10.dp, top = 5.dp, bottom = 5.dp)
                        .onClick {
                            // Passes the tapped pair with false. The grid is built from
                            // mParkingAreaSelected, so the chip disappears once that state
                            // changes.
                            model.updateParkingAreaSelected(it, false)
                        }
                )
            }
        }
    }
}
