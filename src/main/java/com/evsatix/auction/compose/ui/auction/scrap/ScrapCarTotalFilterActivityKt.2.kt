package com.evsatix.auction.compose.ui.auction.scrap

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
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * Household registration block: a label, a button for choosing the parking place,
 * and a grid of the chosen places. Its vertical position is stored under index 3.
 */
@Composable
private fun HouseholdRegistrationComponent(viewModel: ScrapCarTotalFilterViewModel) {
    // Runs after every layout pass and overwrites slot 3 with this block's top edge in the parent,
    // in pixels. Slot 3 must stay in step with mLabelList[3], which labels the same block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                viewModel.mBlockPositions[3] =
                    layoutCoordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = viewModel.mLabelList[3],
                color = colorFF303133,
                size = fontSize19,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        var text = "选择车辆停放地"
        if (viewModel.mPlaceHouseholdRegistration.value.isNotEmpty()) {
            // The count is appended only when something is chosen. With two places the label ends
            // in "(已选2个)". When nothing is chosen, the plain prompt is shown.
            text += "(已选${viewModel.mPlaceHouseholdRegistration.value.size}个)"
        }
        CommonTextButton(
            text = text,
            color = colorFF606266,
            size = fontSize14,
            mModifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 0.5.dp,
                    color = colorFF606266,
                    shape = RoundedCornerShape(4.dp),
                )
                .clickDelay(time = 1000L) {
                    // This only raises the flag. Opening the picker is left to whatever observes
                    // mShowPlaceCityPopupWindow.
                    viewModel.mShowPlaceCityPopupWindow.value = true
                }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Each entry is a pair shown as "first-second", two per row. The grid is rebuilt from a
        // list snapshot of the current selection.
        CommonVerticalGrid(
            columns = 2,
            verticalArrangement = 10.dp,
            horizontalArrangement = 10.dp,
            data = viewModel.mPlaceHouseholdRegistration.value.toList()
        ) { placeBean ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(4.dp),
                        color = colorFF606266,
                    )
                    .padding(top = 10.dp, bottom = 10.dp, start = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "${placeBean.first}-${placeBean.second}",
                    modifier = Modifier
                        .weight(1f),
                    color = colorFF606266,
                    size = fontSize10,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = 5.dp, end = 10.dp, bottom = 5.dp)
                        .onClick(time = 100L) {
                            // This assigns a new collection instead of changing the old one in
                            // place, because minus returns a copy without the tapped pair. The
                            // holder then sees a changed value and the button count and grid
                            // redraw. If the pair is already gone, the copy matches the old
                            // contents.
                            viewModel.mPlaceHouseholdRegistration.value =
                                viewModel.mPlaceHouseholdRegistration.value.minus(
                                    placeBean
                                )
                        }
                )
            }
        }
    }
}
