package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 级别
 * */
@Composable
private fun LevelFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                text = "级别",
                fontSize = FontSize15,
                fontWeight = FontWeight.Bold,
                color = ColorFF303133
            )
        }

        Spacer(Modifier.height(20.dp))
        // Three cells per row, so eight level entries take three rows of 3, 3 and 2.
        CommonVerticalGrid(
            sourceData = model.mCarLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            spanCount = 3,
            horizontalSpacing = 9.dp,
            verticalSpacing = 20.dp
        ) {
            // Codes "1", "2", "5" and "8" are plain toggles kept in mCarLevelSelectedData. "3",
            // "4", "6" and "7" show as selected whenever their own children list is non-empty. Any
            // other code leaves its grid cell empty.
            when (it.filterCode) {
                "1", "2", "5", "8" -> {
                    TopImageBottomTextButton(
                        model,
                        model.mCarLevelSelectedData.contains(it.filterCode),
                        it
                    )
                }

                "3" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelPaoChildren.isNotEmpty(),
                        it
                    )
                }

                "4" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelSUVChildren.isNotEmpty(),
                        it
                    )
                }

                "6" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelJiaoChildren.isNotEmpty(),
                        it
                    )
                }

                "7" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelShangChildren.isNotEmpty(),
                        it
                    )
                }

                else -> {}
            }
        }
    }

}

/**
 * A level button with the icon above the label. The caller passes isSelected, and a tap toggles
 * this code in mCarLevelSelectedData.
 */
@Composable
private fun TopImageBottomTextButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    Column(
        Modifier.fillMaxWidth()
            .onThrottleClick(100L) {
                // Remove the code if it is present, otherwise add it. A tap never adds a code that
                // is already there, so this path creates no duplicates.
                if (viewModel.mCarLevelSelectedData.contains(criteriaBean.filterCode)) {
                    viewModel.mCarLevelSelectedData.remove(criteriaBean.filterCode)
                } else {
                    viewModel.mCarLevelSelectedData.add(criteriaBean.filterCode)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The only visible sign of selection is the swap between iconSelected and iconDefault.
        Image(
            painter = painterResource(
                id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault
            ),
            contentDescription = "",
            modifier = Modifier.width(55.dp),
        )
        CommonText(
            text = criteriaBean.filterText,
            fontSize = FontSize12,
            color = ColorFF303133
        )
    }
}
