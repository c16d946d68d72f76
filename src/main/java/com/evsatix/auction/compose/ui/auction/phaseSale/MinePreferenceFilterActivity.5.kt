package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

// The level filter section: a label and a grid of level choices, where each
// choice is drawn by one of the two button helpers.
@Composable
private fun LevelFilterComponent(model: MinePreferenceFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // wrapContentSize keeps the box only as wide as the label, so Alignment.Center adds no
        // offset and the label stays at the column's start edge.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = "级别",
                textColor = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(20.dp))
        // Codes 3, 4, 6 and 7 count as selected when their own child list has any entry, without
        // looking up their own code in mCarLevelSelectedData. The other listed codes count as
        // selected only when their own code is in that list. In both cases, having the first
        // entry's code selected also lights the cell. A code missing from the when falls to the
        // empty branch and draws nothing in its cell. The lookup at index 0 runs only inside this
        // per-item lambda, so an empty source list never reaches it.
        CommonVerticalGrid(
            datas = MinePreferenceFilterConstant.mCarLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 4,
            horizontalSpacing = 9.dp,
            verticalSpacing = 20.dp
        ) { sourceData ->
            // Selecting the first level entry marks every level as selected.
            when (sourceData.filterCode) {
                "3" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelPaoChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "4" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelSUVChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "6" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelJiaoChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "7" -> TopImageBottomTextWithIconButton(
                    model,
                    model.mCarLevelShangChildren.isNotEmpty() ||
                        model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode),
                    sourceData
                )

                "0", "1", "2", "5", "8" -> TopImageBottomTextButton(
                    model,
                    model.mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode) ||
                        model.mCarLevelSelectedData.contains(sourceData.filterCode),
                    sourceData
                )

                else -> {

                }
            }
        }
    }

}
