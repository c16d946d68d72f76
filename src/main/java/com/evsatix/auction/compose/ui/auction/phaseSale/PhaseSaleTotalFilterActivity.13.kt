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
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 户籍登记
 */
@Composable
private fun HouseholdRegistrationComponent(
    model: PhaseSaleTotalFilterViewModel
) {

    // The position is rewritten on every layout pass, so it follows the block when content above
    // it changes height. The same modifier chain then becomes the Column's modifier through run.
    // Index 3 here matches mLabelList[3] below.
    Modifier.fillMaxWidth().onGloballyPositioned {
        // remember the vertical offset of block 3 so the page can scroll to it
        model.mBlockPositions[3] = it.positionInParent().y.toInt()
    }.run {
        Column(
            modifier = this,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(25.dp))


            Box(
                modifier = Modifier
                    .wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    content = model.mLabelList[3],
                    textColor = ColorFF303133,
                    textSize = fontSize19,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The label shows the count only when something is selected, for example 2 entries
            // give "(已选2个)".
            CommonTextButton(
                text = if (model.mPlaceHouseholdRegistration.value.isNotEmpty()) {
                    "选择车辆停放地(已选${model.mPlaceHouseholdRegistration.value.size}个)"
                } else {
                    "选择车辆停放地"
                },
                textColor = ColorFF606266,
                textSize = fontSize14,
                modifier = Modifier.fillMaxWidth().height(40.dp)
                    .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                    .onThrottleClick(time = 1000L) {
                        // Repeat taps are throttled within a 1000 ms window, so the picker event
                        // is not fired twice.
                        model.showSelectCarLocationEvent()
                    }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The grid is built from a list copy of the current selection. With two columns, 5
            // selected places give 3 rows.
            CommonVerticalGrid(
                dataList = model.mPlaceHouseholdRegistration.value.toList(),
                colSize = 2,
                rowSpace = 10.dp,
                colSpace = 10.dp,
                calculateColSize = false,
            ) { placeBean ->

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                        .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 gives the text the remaining width and keeps the close icon at the
                    // end. A pair ("A", "B") shows as "A-B".
                    CommonText(
                        modifier = Modifier.weight(1f),
                        content = "${placeBean.first}" + "-" + "${placeBean.second}",
                        textColor = ColorFF606266,
                        textSize = fontSize10,
                    )

                    // 24 dp minus 10 dp end padding and 5 dp top and bottom padding leaves a 14 x
                    // 14 dp icon, while the whole 24 dp box stays tappable.
                    Image(
                        modifier = Modifier.size(24.dp)
                            .padding(start = 0.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                            .onClick(time = 100L) {
                                // Removes only this pair, and the grid then redraws from the
                                // updated value.
                                model.removeHouseholdRegistration(placeBean)
                            },
                        painter = painterResource(id = R.drawable.icon_close_666666),
                        contentDescription = ""
                    )
                }

            }

        }
    }
}
