package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * The panel is composed only while mCarLevelDialogShow is true. Setting it false, as the confirm
 * button does, removes it entirely.
 */
@Composable
private fun CarLevelDialog(viewModel: PhaseSaleCarListV3ViewModel) {
    //对应活动最外层只使用纯色
    //车级弹窗
    if (viewModel.mCarLevelDialogShow.value) {
        // The fixed 130dp height is what lets the weighted spacer below push the confirm button to
        // the bottom. zIndex(2f) draws the panel above sibling content with a lower z.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .background(colorFFFFFFFF)
                .padding(horizontal = 10.dp)
                .zIndex(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("级别:", color = color00FFFFFF, fontSize = fontSize13, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.width(6.dp))
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is tracked by filterCode, not by item, so two entries sharing a
                    // code always show and toggle together.
                    viewModel.mCarLevelDialogData.forEach { bean ->
                        CommonTextButton(text = bean.filterText,
                            //颜色（选中红色，非选中黑色）
                            color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFE33342 else colorFF303133,
                            fontSize = fontSize12,
                            modifier = Modifier.width(width = 61.dp).height(height = 25.dp)
                                .background(
                                    //色值（选中淡红，非选中浅灰）
                                    color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFFDF0F1 else colorFFF7F7F7,
                                    //半径固定2dp
                                    shape = RoundedCornerShape(2.dp)
                                ).border(
                                    width = 0.5.dp,
                                    color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFE33342 else color00FFFFFF,
                                    shape = RoundedCornerShape(2.dp)
                                ).onThrottleClick {
                                    // remove() returns true only when the code was already
                                    // selected, so one tap deselects it; otherwise the code is
                                    // added. Each tap therefore toggles it.
                                    if(viewModel.mCarLevelDialogSelected.remove(bean.filterCode)) {
                                        //可以移除掉，即原本是有的
                                    } else {
                                        //添加上去
                                        viewModel.mCarLevelDialogSelected.add(bean.filterCode)
                                    }
                                }
                        )
                    }
                }
            }
            // Takes all height left after the level rows, so the button stays at the bottom. If
            // the chips wrap into more rows than fit, this collapses to zero.
            Spacer(modifier = Modifier.weight(1f))
            // Confirm only hides the panel. The chosen codes stay in mCarLevelDialogSelected, so
            // they are still selected the next time the panel opens.
            CommonTextButton(text = "确认", color = colorFFFFFFFF, fontSize = fontSize16, modifier = Modifier.fillMaxWidth().height(height = 36.dp)
                .background(color = colorFFE33342, shape = RoundedCornerShape(4.dp)).onThrottleClick {
                //关闭弹窗
                viewModel.mCarLevelDialogShow.value = false
            })
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
