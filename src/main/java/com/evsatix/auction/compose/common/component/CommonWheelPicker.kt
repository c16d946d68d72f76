/*
 * Draws a vertical wheel picker: a lazy list padded so any item can scroll to the middle, with two
 * thin lines framing the middle slot. The item whose midpoint lies nearest the viewport center is
 * kept as derived state; it is drawn dark and bold and is the snap target. Both the end of a drag
 * and a debounced scroll position lead to snapToIndex, which animates to that item, raises
 * isExternalUpdate and then reports the index through onItemSelected. When the caller feeds that
 * index back as startIndex, the startIndex effect sees the raised flag and a matching first
 * visible index, so it does not scroll again. Fling is turned off, so the list stops where the
 * finger is lifted.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun CommonWheelPicker(
    listState: LazyListState,
    items: List<CommonWheelPickerData>,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier,
    startIndex: Int = 0,
    itemHeight: Dp = 44.dp,
    visibleItemsCount: Int = 5
) {
    val scope = rememberCoroutineScope()
    // Set by snapToIndex once the picker has settled on its own. The startIndex effect reads it to
    // skip a redundant scroll and then clears it.
    val isExternalUpdate = remember { mutableStateOf(false) }

    // 视觉中心索引计算
    val visualCenterIndex = remember {
        // Recomputed from layoutInfo as the list scrolls. For example, if the viewport spans 0 to
        // 220 its center is 110. An item at offset 88 with size 44 has its midpoint at 110 and
        // wins over one at offset 44, whose midpoint is 66. With no visible items it falls back to
        // startIndex.
        derivedStateOf {
            val viewportCenter = listState.layoutInfo.let { info ->
                info.viewportStartOffset + (info.viewportEndOffset - info.viewportStartOffset) / 2
            }

            listState.layoutInfo.visibleItemsInfo.minByOrNull { item ->
                abs((item.offset + item.size / 2) - viewportCenter)
            }?.index ?: startIndex
        }
    }

    // 外部startIndex变化处理
    LaunchedEffect(startIndex) {
        // This is skipped when the change came from the picker's own snap, meaning the flag is set
        // and the list already shows startIndex first. It is also skipped on an empty list, where
        // coerceIn(0, -1) would throw.
        if (!(isExternalUpdate.value && listState.firstVisibleItemIndex == startIndex) && items.isNotEmpty()) {
            scope.launch {
                // The vertical content padding is (visibleItemsCount / 2) item heights, which is
                // 88dp with the defaults. Scrolling item i to the start of the content therefore
                // places it in the center slot.
                listState.animateScrollToItem(startIndex.coerceIn(0, items.lastIndex))
            }
        }
        // The flag is cleared on every run, so it suppresses at most the one startIndex change
        // that follows a snap.
        isExternalUpdate.value = false
    }

    // These long-running effects are keyed on listState and interactionSource, so they read the
    // latest inputs through these holders instead of restarting.
    val currentStartIndex = rememberUpdatedState(startIndex)
    val currentItems = rememberUpdatedState(items)
    val currentOnItemSelected = rememberUpdatedState(onItemSelected)

    // 位置跳转相关状态
    val isDragging = remember { mutableStateOf(false) }
    val lastScrollTime = remember { mutableLongStateOf(0L) }

    // 拖拽状态监听
    LaunchedEffect(listState.interactionSource) {
        listState.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isDragging.value = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    isDragging.value = false
                    // Stores the stop time so the delayed check below can tell whether a newer
                    // stop has happened since.
                    lastScrollTime.longValue = System.currentTimeMillis()

                    scope.launch {
                        delay(100)
                        // Suppose a stop at t=0 schedules a check at t=100. If another stop at
                        // t=50 moves lastScrollTime to 50, the first check sees only 50 ms elapsed
                        // and does nothing, and the snap comes from the second check at t=150.
                        if (!isDragging.value && System.currentTimeMillis() - lastScrollTime.longValue > 100) {
                            snapToIndex(
                                items = currentItems.value,
                                scope = scope,
                                listState = listState,
                                onItemSelected = currentOnItemSelected.value,
                                isExternalUpdate = isExternalUpdate,
                                index = visualCenterIndex.value
                            )
                        }
                    }
                }
            }
        }
    }

    // 滚动离开检测
    LaunchedEffect(listState) {
        // With debounce, a value is emitted only after the position has stayed unchanged for 200
        // ms. That means the list has settled, for example after a programmatic scroll that left
        // it off-center.
        snapshotFlow {
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        }.debounce(200)
            .collect {
                // A snap happens only when no drag is active and the centered item differs from
                // the current startIndex, so an already aligned selection is not re-reported.
                if (!isDragging.value && visualCenterIndex.value != currentStartIndex.value) {
                    snapToIndex(
                        items = currentItems.value,
                        scope = scope,
                            listState = listState,
                        onItemSelected = currentOnItemSelected.value,
                        isExternalUpdate = isExternalUpdate,
                        index = visualCenterIndex.value
                    )
                }
            }
    }

    // 列表初始化滚动
    LaunchedEffect(items) {
        // This initial jump runs only while the list sits at the top and is idle, so a position
        // the user has already scrolled to is not overridden when the items change.
        if (items.isNotEmpty() &&
            listState.firstVisibleItemIndex == 0 &&
            !listState.isScrollInProgress
        ) {

            val safeIndex = startIndex.coerceIn(0, items.lastIndex)
            if (listState.firstVisibleItemIndex != safeIndex) {
                scope.launch {
                    listState.scrollToItem(safeIndex)
                }
            }
        }
    }

    val customFlingBehavior = remember {
        object : FlingBehavior {
            /**
             * Returning 0f reports that no velocity is left over, so the list does not glide after
             * the finger is lifted.
             */
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                // 放弃惯性,只消耗掉实际拖动的距离
                return 0f
            }
        }
    }


    Box(modifier = modifier) {

        // 滚轮列表
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = (visibleItemsCount / 2) * itemHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = customFlingBehavior,
        ) {
            // The keys are positions, so slot i keeps its key even when the list content is
            // replaced.
            itemsIndexed(items = items, key = { index, _ -> index }) { index, data ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // Reading visualCenterIndex here makes the items recompose as the center
                    // moves, which restyles the new center item and the previous one.
                    CommonText(
                        text = data.titleText,
                        color = if (index == visualCenterIndex.value)
                            colorFF12151A else colorFF8A8A8A,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize =  fontSize8,
                            maxFontSize = fontSize14
                        ),
                        fontSize = fontSize14,
                        fontWeight = if (index == visualCenterIndex.value) FontWeight.Bold else FontWeight.Light
                    )

                }
            }
        }

        // 定位线
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(itemHeight)
        ) {

            // 顶部定位线
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorFFEAEAEA)
                    .align(Alignment.TopCenter)
            )

            // 底部定位线
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorFFEAEAEA)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

private fun snapToIndex(
    items: List<CommonWheelPickerData>,
    scope: CoroutineScope,
    listState: LazyListState,
    onItemSelected: (Int) -> Unit,
    isExternalUpdate: MutableState<Boolean>,
    index: Int
) {
    // Clamps the index into the list's valid range. The list must be non-empty, since the range 0
    // to -1 is rejected.
    val safeIndex = index.coerceIn(0, items.lastIndex)
    scope.launch {
        listState.animateScrollToItem(safeIndex)
        // The flag is raised after the animation ends but before the callback, so the startIndex
        // change the callback causes is recognized as coming from the picker.
        isExternalUpdate.value = true
        onItemSelected(safeIndex)
    }
}
