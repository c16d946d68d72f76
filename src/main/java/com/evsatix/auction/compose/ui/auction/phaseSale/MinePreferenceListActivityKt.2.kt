package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel

/**
 * 车辆列表主要内容区域（带刷新加载）
 */
@Composable
private fun BoxScope.carListRefreshContent(
    model: MinePreferenceListViewModel,
    state: LazyGridState,
    context: Context,
    response: MinePreferenceListResponse,
) {
    // The callbacks are remembered per model and grid state, so recomposition does not pass new
    // lambdas.
    UltraSwipeRefresh(
        isRefreshing = model.mIsRefresh.value,
        isLoading = model.mIsLoadMore.value,
        onRefresh = remember(model) {
            {
                //刷新
                model.mIsRefresh.value = true
                // The flag is set before the call so the header shows at once.
                model.refreshLoadData()
            }
        },
        onLoadMore = remember(model) {
            {
                //加载
                model.mIsLoadMore.value = true
                // mIsLoadMore is set even when no request starts, so while mmAutoLoading is true
                // the footer keeps showing loading without a second loadMoreData call.
                if (!model.mmAutoLoading.value) {
                    model.loadMoreData()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),

        loadMoreEnabled = model.mHasData.value,

        onCollapseScroll = remember<suspend (Float) -> Unit>(state) {
            {
                // scrollToItem(0) runs only when the grid is scrolled past the first item; at the
                // top it is skipped.
                if (state.firstVisibleItemIndex > 0) {
                    state.scrollToItem(0)
                }
            }
        },
        headerIndicator = {
            ClassicRefreshHeader(it)
        },
        footerIndicator = { it: UltraSwipeRefreshState ->
            if (model.mHasData.value) {
                ClassicRefreshFooter(it, showIcon = false)
            } else {
                // With mHasData false, load-more is also disabled, so this fixed text replaces the
                // footer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 20.dp,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = "没有更多数据了",
                        color = colorFF999999,
                        fontSize = fontSize14
                    )
                }
            }
        }
    ) {
        carListGridContent(
            state = state,
            model = model,
            context = context
        )
    }
}

/**
 * 车辆列表网格内容
 */
@Composable
private fun carListGridContent(
    state: LazyGridState,
    model: MinePreferenceListViewModel,
    context: Context,
) {
    // Two fixed columns with 8dp gaps both ways.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 10.dp,
            ),
        state = state,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys must be unique; a duplicate uuid in mPreferenceList makes the grid throw. Stable
        // keys keep each item's state when rows are added or refreshed.
        items(
            model.mPreferenceList,
            key = { it.uuid }
        ) { carData ->
        }
    }
}
