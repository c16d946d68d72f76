package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * Child order sets each block's index, which the view model's position and label slots are keyed
 * by; reordering the blocks shifts those indexes.
 */
@Composable
private fun RightListComponent(context: Context, state: ScrollState, model: ScrapCarTotalFilterViewModel) {
    // The caller owns the scroll state, so it can scroll this column to a recorded block offset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .padding(horizontal = 10.dp)
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 基本信息
        BasicInfoComponent(context, model)
        // 事故详情
        AccidentDetailsComponent(model)
        // 停放区域
        ParkingAreaComponent(model)
        // 户籍
        HouseholdRegistrationComponent(model)
    }
}

/**
 * 基本信息
 */
@Composable
private fun BasicInfoComponent(context: Context, model: ScrapCarTotalFilterViewModel) {
    // Re-runs on every layout pass and overwrites slot 0. The y value is in pixels within the
    // scrolled content, the same unit as the scroll state's value.
    Column(
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            // 记录该区块在父布局中的纵向位置
            model.mBlockPositions[0] = coordinates.positionInParent().y.toInt()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Box(modifier = Modifier.height(55.dp), contentAlignment = Alignment.Center) {
            // Index 0 must match the position slot written above.
            CommonText(
                text = model.mLabelList[0],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        // 使用年限
        ServiceLifeFilterComponent(model)
    }
}
