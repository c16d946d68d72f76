package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCarLevelDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleTotalFilterEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.launch

// 全部条件筛选页：顶部栏、条件列表、底部结果按钮、城市抽屉及车辆级别弹窗
@Composable
private fun PhaseSaleTotalFilterPage(
    filterEvent: PhaseSaleTotalFilterEvent,
    onBackClick: () -> Unit
) {
    val model = hiltViewModel<PhaseSaleTotalFilterViewModel>()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on filterEvent, so initPageData runs on first composition and again only when a
    // different event is passed, not on every recomposition.
    LaunchedEffect(filterEvent) {
        model.initPageData(filterEvent)
    }

    // 全局滚动状态
    val state = rememberScrollState()

    // 监听滚动状态，实时更新当前选中的模块
    LaunchedEffect(state.value) {
        // While model.isScrolling is true, offset changes are ignored, so the highlighted module
        // is not overwritten by the offsets passed during that scroll.
        if (model.isScrolling.value) return@LaunchedEffect

        // The effect is keyed on the scroll offset, so it restarts on every offset change and the
        // previous run is cancelled.
        val currentY = state.value
        // 遍历所有模块位置，找到Y小于或等于currentY的最后一个
        val currentId = model.mBlockPositions.entries
            .sortedBy { it.value }
            .lastOrNull { it.value <= currentY }
            ?.key ?: 0

        // The state is written only when the module actually changes.
        if (currentId != model.mCurrentModule.intValue) {
            model.mCurrentModule.intValue = currentId
        }
    }

    // Children of this Box are drawn in order: page content, then the scrim, then the drawer. The
    // drawer therefore sits above the scrim, and the scrim sits above the content.
    Box(modifier = Modifier.fillMaxSize()) {
        // 1. 主体内容层
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF)
        ) {
            CommonTopAppBar(
                title = "全部条件",
                actionTxt = "重置",
                actionTxtStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize12
                ),
                onBackClick = { onBackClick() },
                onActionButtonClick = {
                    model.resetFilterRecord()
                }
            )

            FilterCriteriaResetComponent(model)

            //左侧模块按钮与右侧条件列表
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both columns share one scroll state. The left buttons drive the right list's
                // position, and scrolling the list feeds the offset tracking above.
                LeftButtonListComponent(model, state, scope)
                RightListComponent(context, state, model)
            }

            // Placed after the weighted Row, so the shadow and result button stay pinned at the
            // bottom while the lists take the remaining height.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //阴影层
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(color00000000, color26000000),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        )
                )

                //底部按钮层
                Box(
                    Modifier
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 10.dp, vertical = 17.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is read from mSeriesCount, so the label updates whenever it
                    // changes. Clicking only leaves the page, exactly as the back arrow does.
                    CommonTextButton(
                        text = "共${model.mSeriesCount.intValue}款车系符合条件",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(
                                colorFFE33342, RoundedCornerShape(4.dp)
                            )
                            .onThrottleClick(onClick = {
                                onBackClick()
                            })
                    )
                }
            }
        }

        // 2. 半透明遮罩层
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tapping the scrim closes the drawer. Its clickable also takes the touches, so the
            // page underneath cannot be used while the drawer is open.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable(
                        onClick = {
                            scope.launch {
                                model.isShowDrawer.value = false
                            }
                        }
                    )
            )
        }

        // 3. 抽屉滑出面板
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    )
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The drawer opens with the last committed city selection. A new set replaces it
                // only through onSelect, which also closes the drawer.
                val mSet = model.mDrawerSelected.value
                //选中的城市
                ProvincesCityComponent(mSet, onSelect = { resultSet ->
                    scope.launch {
                        // 1. 刷新抽屉选中结果记录
                        model.mDrawerSelected.value = resultSet
                        // 2. 关闭抽屉
                        model.isShowDrawer.value = false
                    }
                })
            }
        }
    }

    //4. 车辆级别弹窗
    if (model.mCarLevelDialogShow.value) {
        // The dialog sits outside the Box and is shown for as long as mCarLevelDialogShow is true.
        PhaseSaleCarLevelDialog(model)
    }
}
