package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * 损失等级-筛选
 */
@Composable
private fun LossFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                text = "损失等级",
                fontSize = fontSize15,
                color = colorFF303133,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(10.dp))

        // Three cells per row, so for example seven loss levels fill three rows, the last holding
        // one cell.
        CommonVerticalGrid(
            dataList = model.mLossLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            cellCount = 3,
            colMargin = 9.dp,
            rowMargin = 10.dp,
        ) {
            // A cell counts as checked only when its filterCode is in mLossLevelSelected, not by
            // its own isSelect flag, so options sharing a filterCode always show and toggle
            // together.
            val isCheck = model.mLossLevelSelected.contains(it.filterCode)
            CommonTextButton(
                content = it.filterText,
                textColor = if (isCheck) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isCheck) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isCheck) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .onClick {
                        // isCheck is the value read when this cell was last composed, so a click
                        // removes the code if it was shown checked and adds it otherwise.
                        if (isCheck) {
                            // 取消选择
                            model.mLossLevelSelected.remove(it.filterCode)
                        } else {
                            // 选中
                            model.mLossLevelSelected.add(it.filterCode)
                        }
                        // Builds a fresh list of copies in which only entries matching the clicked
                        // filterCode get isSelect flipped from the source entry's value.
                        val newData = model.mLossLevelSourceData.map { item ->
                            val newBean = item.copy()
                            if (item.filterCode == it.filterCode) {
                                newBean.isSelect.value = !item.isSelect.value
                            }
                            newBean
                        }
                        // Clearing and refilling keeps the same mLossLevelGridData instance and
                        // swaps its whole contents for the rebuilt list.
                        model.mLossLevelGridData.clear()
                        model.mLossLevelGridData.addAll(newData)
                    },
            )
        }
    }
}
