/*
 * Renders a paged list or a two-column grid from a StateFlow of ListUiSate, combining
 * pull-to-refresh, an initial-load state (loading, error, empty, success) and a load-more footer.
 * Each composable collects the flow into Compose state and watches the lazy layout's last visible
 * index. It calls onLoadMore once that index comes within four items of the end, but only while
 * loadMore is Idle, initial is Success and no refresh is running. The caller owns all data: these
 * composables only report onRefresh, onLoadMore and the retry callbacks, then redraw from whatever
 * state the flow emits next, so the flow itself must move isRefreshing and loadMore.
 * RefreshableLazyColumnWithPageState differs by drawing non-success states outside the list and by
 * requesting the first load itself when initial is Idle.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.core.NoSuccessComponent
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF2F2F2
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.clickDelay

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Single-column variant with an optional pinned header. Loading, error, empty, data rows and the
 * load-more footer all live as keyed items inside one LazyColumn, so both header rows stay visible
 * in every state. Keys returned by itemKey must be unique and must not equal the fixed keys such
 * as "header", "empty" or "no_more", because LazyColumn rejects duplicate keys. Passing null keys
 * the data rows by position, so their remembered state follows the index rather than the item.
 */
@Composable
fun <T> RefreshableLazyColumn(
    uiStateFlow: StateFlow<ListUiSate<T>>,
    itemKey: ((T) -> Any)? = null,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryInitial: () -> Unit,
    onRetryLoadMore: () -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    stickyHeader: @Composable () -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    itemContent: @Composable (T) -> Unit,
    initialLoading: @Composable () -> Unit = {},
    initialError: @Composable (String) -> Unit = { NoSuccessComponent(onRetry = { onRetryInitial() }, text = it) },
    initialEmpty: @Composable () -> Unit = {
        NoSuccessComponent(
            onRetry = { onRetryInitial() },
            text = "暂无数据"
        )
    },
) {
    val pullState = rememberPullToRefreshState()
    // 1. 提前集合状态，避免在 LaunchedEffect 中读取 stateFlow.value
    val uiStateHolder = uiStateFlow.collectAsState()
    // 逻辑一：无限滚动监听
    LaunchedEffect(lazyListState, uiStateHolder.value) {
        // The effect is keyed on the whole state value, so each new emission cancels and restarts
        // it. The restarted snapshotFlow emits its current result again, which lets a list still
        // scrolled to the end request the next page as soon as loadMore returns to Idle. Without
        // the restart, distinctUntilChanged would suppress the repeated true and the user would
        // have to scroll away and back.
        snapshotFlow {
            // totalItemsCount includes the sticky header, the header item and any footer item, so
            // the four-item buffer counts them too. Example: 20 data rows plus two header rows
            // gives 22, and the check turns true once index 18 is visible. With nothing visible,
            // lastVisible falls back to 0, which passes whenever the count is 4 or less.
            lazyListState.layoutInfo.let { info ->
                val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
                // 预留 4 个 item 的缓冲距离
                lastVisible >= info.totalItemsCount - 4
            }
        }.distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore &&
                    uiStateHolder.value.loadMore is LoadMoreDataState.Idle &&
                    uiStateHolder.value.initial is InitialLoadState.Success &&
                    !uiStateHolder.value.isRefreshing
                ) {
                    // The conditions read uiStateHolder.value at collection time rather than a
                    // value captured when the effect started, so they always test the latest
                    // emission.
                    onLoadMore()
                }
            }
    }

    // Tells pullToRefresh whether a refresh is running. The component never sets this itself; it
    // stays true until the flow emits a state with isRefreshing false.
    val refreshing = uiStateHolder.value.isRefreshing
    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = refreshing,
            state = pullState,
            onRefresh = onRefresh
        ),
        contentAlignment = Alignment.TopStart

    ) {
        // Placed before the indicator in the same Box, so the indicator is drawn over the top of
        // the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            // 吸顶内容
            stickyHeader(key = "stickyHeader") {
                // Pinned at the top while the header item and rows scroll beneath it.
                stickyHeader()
            }

            item(key = "header") { headerContent() }

            // At most one placeholder item is emitted per composition. Success and Idle add
            // nothing here; Success rows are added by the block below.
            when (val initial = uiStateHolder.value.initial) {
                is InitialLoadState.Loading -> {
                    // 只有在非下拉刷新（即首次加载）时才显示全屏 Loading
                    // 如果是下拉刷新，Indicator 会显示在顶部，列表保持旧数据或不显示
                    if (!uiStateHolder.value.isRefreshing) {
                        // When Loading coincides with a pull-to-refresh, this placeholder is
                        // skipped and only the top indicator shows progress.
                        item(key = "initial_loading") {
                            initialLoading()
                        }
                    }
                }

                is InitialLoadState.Error -> {
                    item(key = "initial_error") {
                        initialError(initial.message)
                    }
                }

                InitialLoadState.Empty -> {
                    item(
                        key = "empty"
                    ) {
                        initialEmpty()
                    }
                }

                is InitialLoadState.Success, InitialLoadState.Idle -> {}
            }

            if (uiStateHolder.value.initial is InitialLoadState.Success) {
                // The explicit cast is needed because uiStateHolder.value is a property read,
                // which Kotlin cannot smart-cast across the preceding check.
                val items = (uiStateHolder.value.initial as InitialLoadState.Success).items
                items(
                    items = items,
                    key = itemKey
                ) { item ->
                    itemContent(item)
                }
            }

            // 加载更多状态
            if (uiStateHolder.value.initial is InitialLoadState.Success &&
                (uiStateHolder.value.initial as InitialLoadState.Success).items.isNotEmpty()
            ) {
                // The footer exists only after a Success with at least one row, so an empty page
                // never shows load-more states.
                when (uiStateHolder.value.loadMore) {
                    is LoadMoreDataState.Loading -> {
                        item(key = "loading_more") {
                        }
                    }

                    is LoadMoreDataState.Error -> {
                        item(key = "load_more_error") {
                            // clickDelay comes after wrapContentWidth, so the tap target is the
                            // centred text's width plus the vertical padding, not the whole row.
                            Text(
                                text = "加载失败，点击重试!",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp)
                                    .wrapContentWidth(Alignment.CenterHorizontally)
                                    .clickDelay { onRetryLoadMore() },
                                color = colorFFCCCCCC,
                                fontSize = fontSize14
                            )
                        }
                    }

                    LoadMoreDataState.NoMore -> {
                        item(key = "no_more") {
                        }
                    }

                    else -> {
                        // LoadMoreDataState.Idle - 不显示任何内容
                    }
                }
            }
        }
        // 下拉刷新指示器
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = uiStateHolder.value.isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = colorFFF2F2F2,
            color = colorFFE33342
        )
    }
}

/**
 * Two-column grid variant. The header, placeholders and footer rows span both columns through
 * GridItemSpan(2), while each data item takes one cell. It detects the end of the list through a
 * derived boolean and a keyed effect instead of a snapshotFlow collector.
 */
@Composable
fun <T> RefreshableLazyVerticalGrid(
    uiStateFlow: StateFlow<ListUiSate<T>>,
    itemKey: ((T) -> Any)? = null,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryInitial: () -> Unit,
    onRetryLoadMore: () -> Unit,
    lazyGridState: LazyGridState = rememberLazyGridState(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    headerContent: @Composable () -> Unit = {},
    itemContent: @Composable (T) -> Unit,
    initialLoading: @Composable () -> Unit = {},
    initialError: @Composable (String) -> Unit = { NoSuccessComponent(onRetry = { onRetryInitial() }, text = it) },
    initialEmpty: @Composable () -> Unit = {
        NoSuccessComponent(
            onRetry = { onRetryInitial() },
            text = "暂无数据"
        )
    },
) {
    val pullState = rememberPullToRefreshState()

    // 1. 提前集合状态，避免在 LaunchedEffect 中读取 stateFlow.value
    val uiStateHolder = uiStateFlow.collectAsState()

    // 逻辑一：无限滚动监听
    val isAtBottom by remember {
        // derivedStateOf reruns whenever the grid's layout info changes but notifies readers only
        // when the boolean flips, so ordinary scrolling does not recompose this function. Example:
        // 30 cards plus the header make 31 items, so isAtBottom becomes true once index 27 is laid
        // out.
        derivedStateOf {
            val layoutInfo = lazyGridState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // 预留 4 个 item 的缓冲距离
            lastVisible >= layoutInfo.totalItemsCount - 4 && lastVisible >= 0
        }
    }

    // Read once here to supply the effect keys below.
    val uiState = uiStateHolder.value

    // Keyed on isAtBottom and the three state fields, so the check runs again when the user
    // reaches the end and again whenever a load finishes. This lets a grid that is still at the
    // end fetch consecutive pages without another scroll.
    LaunchedEffect(isAtBottom, uiState.initial, uiState.loadMore, uiState.isRefreshing) {
        if (isAtBottom) {
            val isIdle = uiStateHolder.value.loadMore is LoadMoreDataState.Idle
            // An empty Success page never triggers onLoadMore here, even if isAtBottom is true.
            val isSuccess = uiStateHolder.value.initial is InitialLoadState.Success &&
                    (uiStateHolder.value.initial as InitialLoadState.Success).items.isNotEmpty()
            val isNotRefreshing = !uiStateHolder.value.isRefreshing

            if (isIdle && isSuccess && isNotRefreshing) {
                onLoadMore()
            }
        }
    }

    val refreshing = uiStateHolder.value.isRefreshing

    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = refreshing,
            state = pullState,
            onRefresh = onRefresh
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // 两列网格
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = lazyGridState,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
        ) {
            // Header 内容 - 跨越2列
            item(key = "header", span = { GridItemSpan(2) }) {
                headerContent()
            }

            // 1. 处理初始加载状态 - 跨越2列
            when (val initial = uiStateHolder.value.initial) {
                is InitialLoadState.Loading -> {
                    if (!uiStateHolder.value.isRefreshing) {
                        item(key = "initial_loading", span = { GridItemSpan(2) }) {
                            initialLoading()
                        }
                    }
                }

                is InitialLoadState.Error -> {
                    item(key = "initial_error", span = { GridItemSpan(2) }) {
                        initialError(initial.message)
                    }
                }

                is InitialLoadState.Empty -> {
                    item(key = "empty", span = { GridItemSpan(2) }) {
                        initialEmpty()
                    }
                }

                else -> { /* Success 状态由下方内容块处理 */
                }
            }

            // 2. 处理成功状态的数据条目 - 每个item占据1列
            val success = uiStateHolder.value.initial as? InitialLoadState.Success
            // Any non-Success state yields an empty list, so both the data block and the footer
            // block below drop out.
            val currentItems = success?.items ?: emptyList()
            
            if (currentItems.isNotEmpty()) {
                // contentType lets the grid reuse compositions across cards, kept apart from the
                // spanning rows, which declare none.
                items(
                    items = currentItems,
                    key = itemKey,
                    contentType = { "item" }
                ) { item ->
                    // 每个卡片单独占据1列
                    itemContent(item)
                }
            }

            // 3. 处理加载更多状态 - 跨越2列
            if (currentItems.isNotEmpty()) {
                when (uiStateHolder.value.loadMore) {
                    is LoadMoreDataState.Loading -> {
                        item(key = "loading_more", span = { GridItemSpan(2) }) {
                        }
                    }

                    is LoadMoreDataState.Error -> {
                        item(key = "load_more_error", span = { GridItemSpan(2) }) {
                            // The Box centres the message across both columns. clickDelay is on
                            // the Text, so only the text itself responds to taps.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "加载失败，点击重试!",
                                    modifier = Modifier
                                        .clickDelay { onRetryLoadMore() },
                                    color = colorFFCCCCCC,
                                    fontSize = fontSize14
                                )
                            }
                        }
                    }

                    LoadMoreDataState.NoMore -> {
                        item(key = "no_more", span = { GridItemSpan(2) }) {
                        }
                    }

                    else -> {
                        // LoadMoreDataState.Idle - 不显示任何内容
                    }
                }
            }
        }

        // 下拉刷新指示器
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = uiStateHolder.value.isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = colorFFF2F2F2,
            color = colorFFE33342
        )
    }
}

/**
 * Variant that swaps the whole content on the initial state. Loading, error and empty composables
 * fill the Box directly, and the LazyColumn with pull-to-refresh exists only while initial is
 * Success. The LazyListState is created here and not exposed, so callers cannot observe or drive
 * the scroll position.
 */
@Composable
fun <T> RefreshableLazyColumnWithPageState(
    uiStateMutable: StateFlow<ListUiSate<T>>,
    itemKey: ((T) -> Any)? = null,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryInitial: () -> Unit,
    onRetryLoadMore: () -> Unit,
    headerContent: @Composable () -> Unit = {},
    initialLoading: @Composable () -> Unit = {},
    initialError: @Composable (String) -> Unit = { NoSuccessComponent(onRetry = { onRetryInitial() }, text = it) },
    initialEmpty: @Composable () -> Unit = {
        NoSuccessComponent(
            onRetry = { onRetryInitial() },
            text = "暂无数据"
        )
    },
    itemContent: @Composable (T) -> Unit,
) {
    val pullState = rememberPullToRefreshState()
    val listState = rememberLazyListState()

    // 1. 提前集合状态，避免在 LaunchedEffect 中读取 stateFlow.value
    val uiStateHolder = uiStateMutable.collectAsState()

    // 逻辑一：无限滚动监听
    LaunchedEffect(listState, uiStateHolder.value) {
        // Same restart-on-every-emission scheme as RefreshableLazyColumn. While initial is not
        // Success the LazyColumn is not composed, so layoutInfo reports no items and the threshold
        // passes, but the Success check still blocks onLoadMore.
        snapshotFlow {
            listState.layoutInfo.let { info ->
                val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: 0
                // 预留 4 个 item 的缓冲距离
                lastVisible >= info.totalItemsCount - 4
            }
        }.distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore &&
                    uiStateHolder.value.loadMore is LoadMoreDataState.Idle &&
                    uiStateHolder.value.initial is InitialLoadState.Success &&
                    !uiStateHolder.value.isRefreshing
                ) {
                    onLoadMore()
                }
            }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 自动根据 initial 状态决定展示骨架、错误还是主列表
        when (val initial = uiStateHolder.value.initial) {
            is InitialLoadState.Loading -> {
                // If Loading comes with isRefreshing true, nothing is drawn at all. The indicator
                // belongs to the Success branch, so it is not shown either.
                if (!uiStateHolder.value.isRefreshing) {
                    initialLoading()
                }
            }

            is InitialLoadState.Error -> {
                initialError(initial.message)
            }

            is InitialLoadState.Empty -> {
                initialEmpty()
            }

            is InitialLoadState.Idle -> {
                // LaunchedEffect(Unit) starts once each time the Idle branch enters composition.
                // As a result, onRetryInitial fires once per entry into Idle rather than on every
                // recomposition.
                LaunchedEffect(Unit) {
                    onRetryInitial()
                }
            }

            is InitialLoadState.Success -> {
                val items = (uiStateHolder.value.initial as InitialLoadState.Success).items
                // pullToRefresh is attached only here, so pulling has no effect in the loading,
                // error or empty states; those states rely on the retry callbacks.
                Box(
                    modifier = Modifier.fillMaxSize().pullToRefresh(
                        isRefreshing = uiStateHolder.value.isRefreshing,
                        state = pullState,
                        onRefresh = onRefresh
                    ),
                    contentAlignment = Alignment.TopStart

                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        // The header scrolls with the rows and counts toward totalItemsCount in
                        // the load-more threshold.
                        item(key = "header") { headerContent() }

                        items(
                            items = items,
                            key = itemKey
                        ) { item ->
                            itemContent(item)
                        }

                        // 加载更多状态
                        if (items.isNotEmpty()) {
                            // As in the other variants, the footer appears only for a non-empty
                            // page.
                            when (uiStateHolder.value.loadMore) {
                                is LoadMoreDataState.Loading -> {
                                    item(key = "loading_more") {
                                    }
                                }

                                is LoadMoreDataState.Error -> {
                                    item(key = "load_more_error") {
                                        // Tapping the message calls onRetryLoadMore through
                                        // clickDelay. The caller's flow must move loadMore back
                                        // out of Error for this row to disappear.
                                        Text(
                                            text = "加载失败，点击重试!",
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(vertical = 16.dp)
                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                .clickDelay { onRetryLoadMore() },
                                            color = colorFFCCCCCC,
                                            fontSize = fontSize14
                                        )
                                    }
                                }

                                LoadMoreDataState.NoMore -> {
                                    item(key = "no_more") {
                                    }
                                }

                                else -> {
                                    // LoadMoreDataState.Idle - 不显示任何内容
                                }
                            }
                        }
                    }
                    // 下拉刷新指示器
                    PullToRefreshDefaults.Indicator(
                        state = pullState,
                        isRefreshing = uiStateHolder.value.isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = colorFFF2F2F2,
                        color = colorFFE33342
                    )
                }
            }
        }
    }
}
