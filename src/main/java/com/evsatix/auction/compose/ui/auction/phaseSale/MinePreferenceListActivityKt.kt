package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF00A1FF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun PreferenceAnalysisComponent(context: Context, model : MinePreferenceListViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 11.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is read from observable state, so the text updates whenever mPreferenceCount
        // changes.
        CommonText(
            text = "喜好共帮您找到 ${model.mPreferenceCount.intValue} 台车",
            color = colorFF303133,
            fontSize = fontSize13
        )
        Spacer(modifier = Modifier.width(5.dp))
        CommonTextButton(
            text = "喜好分析",
            color = colorFF00A1FF,
            fontSize = fontSize13,
            modifier = Modifier
                .height(26.dp)
                .border(.5.dp, colorFF00A1FF, RoundedCornerShape(4.dp))
                .padding(horizontal = 7.5.dp, vertical = 0.dp)
                .onThrottleClick {
                    Intent(context, PreferenceAnalysisActivity::class.java).run {
                        context.startActivity(this)
                    }
                }
        )
        // The weighted spacer pushes the add link to the row's far end.
        Spacer(modifier = Modifier.weight(1f))
        CommonText(
            text = "+ 添加更多喜好",
            modifier = Modifier.onThrottleClick {
                Intent(context, AddMorePreferenceActivity::class.java).run {
                    context.startActivity(this)
                }
            },
            color = colorFFE33342,
            fontSize = fontSize13
        )

    }
}

@Composable
private fun CarListComponent(context: Context, model : MinePreferenceListViewModel) {
    // The same grid state feeds both the load-more watcher and the grid. The Unit-keyed effect
    // starts one collector for the life of this composable.
    val state = rememberLazyGridState()

    // 滚动到倒数几项且还有数据时加载更多
    LaunchedEffect(Unit) {
        // distinctUntilChanged makes getLoadMore fire only on a false-to-true change, not on every
        // scroll frame. Once the new page grows totalItemsCount, the flag drops back to false and
        // can trigger again.
        snapshotFlow {
            // True only once layout has items, the last visible index is within the final three
            // (20 items: index 17 > 16), and mHasData still allows paging.
            val canLoadMore = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index != null && state.layoutInfo.visibleItemsInfo.last().index>state.layoutInfo.totalItemsCount - 4 && model.mHasData.value
            canLoadMore
        }.distinctUntilChanged().collect { canLoadMore ->
            if (canLoadMore) model.getLoadMore()
        }
    }

    // A retry reloads the page from the start rather than requesting the next page.
    ViewStateComponent(
        viewState = model.mPageViewState,
        onRetry = {
            model.initPageData()
        }
    ) { response ->
        Column(modifier = Modifier.fillMaxWidth()){
            TopFilterButtonComponent(response.data?.condition)
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp), // 自适应列宽，最小300dp
                horizontalArrangement = Arrangement.spacedBy(0.dp), // 列间距0dp
                verticalArrangement = Arrangement.spacedBy(5.dp), // 行间距5dp
                contentPadding = PaddingValues(8.dp), // 内边距
                modifier = Modifier.fillMaxWidth(),
                state = state
            ) {
                response.data?.let {
                    // Each lotId must be unique, because Compose rejects duplicate keys in lazy
                    // lists. A null list renders no cards.
                    items(it.list ?: mutableListOf(), key = {
                        it.lotId.toString()
                    }) { carInfo ->
                        when(carInfo.auctionPhaseStatus){
                            // Statuses 0 and 1 share a card, 2 gets its own, and any other value
                            // falls back to the plain info card.
                            0,1 -> {
                                CarLeftBidComponent(context,1.0f,carInfo)
                            }
                            2 -> {
                                CarCountBidComponent(context,1.0f,carInfo)
                            }
                            else -> {
                                CarInfoComponent(context,1.0f,carInfo)
                            }
                        }
                    }
                }
            }
        }
    }

}
