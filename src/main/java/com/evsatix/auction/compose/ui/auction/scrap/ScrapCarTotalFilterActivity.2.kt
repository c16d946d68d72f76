package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.launch

@Composable
private fun ScrapCarTotalFilterPage(
    filterEvent: ScrapTotalFilterEvent,
    onBackClick: () -> Unit,
) {
    val model = hiltViewModel<ScrapCarTotalFilterViewModel>()

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val state = rememberScrollState()
    // Keyed on filterEvent, so the page data is reloaded only when a different event arrives, not
    // on every recomposition.
    LaunchedEffect(filterEvent) {
        model.initPageData(filterEvent)
    }

    // 根据滚动位置同步当前选中的模块
    LaunchedEffect(state.value) {
        // While isScrolling is true, the selected module is not recalculated from the scroll
        // offset. This leaves any programmatic scroll's selection unchanged.
        if (model.isScrolling.value) return@LaunchedEffect
        val scrolled = state.value
        // Picks the last block whose start offset is at or above the scroll offset, in ascending
        // order. With positions {0:0, 1:400, 2:900} and a scroll of 650, module 1 is chosen. If no
        // block qualifies, module 0 is used.
        val current = model.mBlockPositions.entries.sortedBy { it.value }.findLast { it.value <= scrolled }?.key ?: 0
        // Writes only when the module actually differs from the current one.
        if (current != model.mCurrentModule.intValue) model.mCurrentModule.intValue = current
    }

    Box(modifier = Modifier.fillMaxSize()) {

        Column(Modifier.fillMaxSize().background(colorFFFFFFFF)) {
            CommonTopAppBar(title = "全部条件",
                rightText = "重置",
                onRightClick = { model.resetFilterRecord() },
                rightTextStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize12
                ),
                onBackClick = { onBackClick() })
            FilterCriteriaResetComponent(model)
            // weight(1f) gives the lists all the height left between the header and the bottom
            // button.
            Row(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // Both lists get the same ScrollState that the sync effect above reads.
                LeftButtonListComponent(model, state, scope)
                RightListComponent(context,state,model)
            }
            // In a gradient, an infinite end offset resolves to the drawn height, so the shade
            // spans the full 4.5dp strip.
            Column(modifier = Modifier.fillMaxWidth()) {
                // 阴影渐变
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    color00000000, // 顶部透明
                                    color26000000  // 底部黑色阴影
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY) // 上下渐变
                            )
                        )
                )
                Box(
                    Modifier
                        .background(colorFFFFFFFF)
                        .padding(vertical = 17.dp, horizontal = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    CommonTextButton(
                        "共${model.mSeriesCount.intValue}款车系符合条件",
                        colorFFFFFFFF,
                        fontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .onThrottleClick {
                                model.isShowDrawer.value = true
                                onBackClick()
                            }

                    )
                }
            }
        }
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This scrim sits under the drawer, and tapping it hides the drawer.
            Box(
                Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable { scope.launch { model.isShowDrawer.value = false } }
            )
        }
        // ---------------- 侧边栏 ----------------
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it }
        ) {
            // slideInHorizontally { it } offsets by the full width, so the 330dp panel enters and
            // leaves past the right edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(colorFFFFFFFF, RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp))
                    .statusBarsPadding()
            ){
                //这是选择省城市的
                ProvincesCityComponent( value = model.mDrawerSelected.value, onCityClickBack = {
                    scope.launch {
                        model.let { page ->
                            page.mDrawerSelected.value = it.toSet()
                            page.updateFilterRecord()
                        }
                    }
                })
            }
        }

    }
}
