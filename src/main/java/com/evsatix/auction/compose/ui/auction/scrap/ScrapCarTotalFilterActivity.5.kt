package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

// Vehicle service-life filter section: a title above a grid of selectable service-life options.
@Composable
private fun ServiceLifeFilterComponent(model: ScrapCarTotalFilterViewModel) {
        //车辆年限
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = "车辆年限",
                    textColor = colorFF303133,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Options are laid out three per row, and each button fills its cell. Highlighting is
            // matched by filterCode, so two options sharing a code would appear selected together.
            // Unselected buttons keep a transparent 0.5dp border, so their outline does not change
            // size when selected.
            CommonVerticalGrid(
                items = model.mServiceLifeLabelList,
                modifier = Modifier.fillMaxWidth(),
                columnCount = 3,
                columnGapDp = 9.dp,
                rowGapDp = 10.dp,
                content = { serviceLifeBean ->
                    val isSelected = model.mServiceLifeSelected.contains(serviceLifeBean.filterCode)
                    CommonTextButton(
                        text = serviceLifeBean.filterText,
                        normalTextColor = if (isSelected) colorFFE33342 else colorFF606266,
                        fontSize = fontSize14,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                color = if (isSelected) colorFFFDF0F1 else colorFFF6F6F6,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .border(
                                0.5.dp,
                                if (isSelected) colorFFE33342 else color00FFFFFF,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .onClick {
                                // The refresh flag is raised on every click, whether the option is
                                // being selected or cleared, so any change to the selection marks
                                // the filter data for refresh.
                                model.isNeedRefreshFilterData.value = true
                                // This is a multi-select toggle: several service-life codes can be
                                // selected at once, and a second click on the same option clears
                                // it.
                                if (model.mServiceLifeSelected.contains(serviceLifeBean.filterCode)) {
                                    model.mServiceLifeSelected.remove(serviceLifeBean.filterCode)
                                } else {
                                    // A code is added only when it is absent, so this click path
                                    // never puts the same code in the selection twice.
                                    model.mServiceLifeSelected.add(serviceLifeBean.filterCode)
                                }
                            }
                    )
                }
            )
        }
}
