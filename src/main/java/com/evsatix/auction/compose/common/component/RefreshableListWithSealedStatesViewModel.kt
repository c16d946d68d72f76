/*
 * Drives a paged list screen: subclasses supply flows for the first and next page plus a mapper
 * from response to items, and this class keeps pageIndex and a single ListUiSate in a StateFlow.
 * loadFirstPage and refresh both reset paging and fetch the first page, differing only in whether
 * the initial state shows Loading or the isRefreshing flag is set. loadMore appends a fetched page
 * to the current Success list. After each success, pageIndex advances only when a full page came
 * back, and that same test decides whether loadMore stays Idle or becomes NoMore. loadMore does
 * nothing until the initial state is Success, so one of the first two must succeed first.
 */
package com.evsatix.auction.compose.common.component

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 一个抽象的基础 ViewModel ，用于处理支持分页、下拉刷新和加载更多功能的列表。
 * 这个类封装了处理分页列表所需的核心逻辑，包括加载第一页、刷新、
 * 加载更多以及处理不同加载状态（加载中、错误、空）。
 * 它使用 `StateFlow` 来公开一个 `ListUiSate` 对象，使 UI 可以轻松地使用数据并做出反应。
 *
 * @param T 列表中单个项目的数据类型。
 * @param K 服务器响应的数据类型。
 */
abstract class RefreshableListWithSealedStatesViewModel<T, K : BaseResponse> :
    BaseViewStateViewModel() {

    /**
     * 当前要获取的页码。
     */
    var pageIndex = updateInitPageIndex()
        private set

    /**
     * 每页要请求的项目数。
     */
    var pageSize = updateInitPageSize()
        private set

    /**
     * 内部可变状态流，用于持有当前列表 UI 的状态。
     */
    private var _uiState = MutableStateFlow(ListUiSate<T>())

    /**
     * 对外公开的不可变状态流。UI 组件应观察此流以接收更新。
     */
    val uiState: StateFlow<ListUiSate<T>> = _uiState.asStateFlow()

    /**
     * 抽象方法：用于获取第一页数据的逻辑。
     * 子类必须实现此方法。
     *
     * @return 一个发射初始数据 `K` 的 `Flow`。
     */
    protected abstract fun fetchFirstPage(): Flow<K>

    /**
     * 抽象方法：用于获取下一页数据的逻辑。
     * 子类必须实现此方法。
     *
     * @return 一个发射后续数据 `K` 的 `Flow`。
     */
    protected abstract fun fetchNextPage(): Flow<K>

    /**
     * 抽象方法：将服务器响应 `K` 转换为项目列表 `List<T>`。
     * 子类必须实现此方法。
     *
     * @param response 从数据源获取的响应。
     * @return 项目列表。
     */
    protected abstract fun transformResponseToList(response: K): List<T>

    /**
     * 重置分页参数。
     */
    fun resetPage() {
        pageIndex = updateInitPageIndex()
        pageSize = updateInitPageSize()
    }

    open fun updateInitPageIndex(): Int = 1

    open fun updateInitPageSize(): Int = 20

    /**
     * Replaces the whole state at once, including the initial, loadMore and isRefreshing fields
     * that loadMore and refresh check before starting.
     */
    fun updateUiState(uiState: ListUiSate<T>) {
        _uiState.value = uiState
    }

    /**
     * 加载第一页数据。
     */
    fun loadFirstPage() {
        // Must run before fetchFirstPage() is called below, so a subclass that reads pageIndex
        // while building the flow requests the initial page.
        resetPage()
        _uiState.update {
            it.copy(initial = InitialLoadState.Loading, loadMore = LoadMoreDataState.Idle, isRefreshing = false)
        }

        launchCancelPreviousThenRunNoLiveData(
            flow = fetchFirstPage(),

            onSuccess = { response ->
                val data = transformResponseToList(response)
                val newInitialState = if (data.isEmpty()) {
                    // An empty first page becomes Empty rather than Success, so loadMore stays
                    // blocked until a later load returns items.
                    InitialLoadState.Empty
                } else {
                    InitialLoadState.Success(data)
                }
                val canLoadMore = data.size >= pageSize
                if (canLoadMore){
                    // A full page suggests more data: with pageSize 20, 20 items move pageIndex
                    // from 1 to 2 and keep loadMore Idle, while 7 items leave it at 1 and set
                    // NoMore.
                    pageIndex++
                }
                _uiState.update {
                    it.copy(
                        initial = newInitialState, loadMore = if (canLoadMore) {
                            LoadMoreDataState.Idle
                        } else {
                            LoadMoreDataState.NoMore
                        }
                    )
                }
            },

            onFailure = {
                val pair = getErrorMessagePair(it)
                _uiState.update { it.copy(initial = InitialLoadState.Error(pair.first)) }
            }
        )
    }

    /**
     * 刷新列表，用新的数据替换当前所有项目。
     */
    fun refresh() {
        // Ignores the call while a refresh is pending; the initial state is not set to Loading, so
        // the current list stays visible during the refresh.
        if (_uiState.value.isRefreshing) return
        resetPage()
        _uiState.update { it.copy(isRefreshing = true) }

        launchCancelPreviousThenRunNoLiveData(
            flow = fetchFirstPage(),

            onSuccess = { response ->
                val data = transformResponseToList(response)
                val newInitialState = if (data.isEmpty()) {
                    InitialLoadState.Empty
                } else {
                    InitialLoadState.Success(data)
                }
                val canLoadMore = data.size >= pageSize
                if (canLoadMore){
                    pageIndex++
                }
                _uiState.update {
                    it.copy(
                        initial = newInitialState, loadMore = if (canLoadMore) {
                            LoadMoreDataState.Idle
                        } else {
                            LoadMoreDataState.NoMore
                        }, isRefreshing = false
                    )
                }
            },

            onFailure = {
                val pair = getErrorMessagePair(it)
                _uiState.update { it.copy(initial = InitialLoadState.Error(pair.first), isRefreshing = false) }
            }
        )
    }

    /**
     * 加载列表的下一页数据。
     */
    fun loadMore() {
        // Captured once here; the success path appends new items to this snapshot, not to whatever
        // list the state holds when the response arrives.
        val currentInitialState = _uiState.value.initial
        if (currentInitialState !is InitialLoadState.Success) {
            return
        }

        // Error is not excluded, so a failed page can be retried by calling loadMore again, while
        // NoMore blocks requests until a first-page load resets it.
        if (_uiState.value.loadMore is LoadMoreDataState.Loading || _uiState.value.loadMore is LoadMoreDataState.NoMore ) return
        _uiState.update { it.copy(loadMore = LoadMoreDataState.Loading) }

        launchCancelPreviousThenRunNoLiveData(
            flow = fetchNextPage(),
            onSuccess = { response ->
                val newData = transformResponseToList(response)
                val combinedData = currentInitialState.items + newData
                val canLoadMore = newData.size >= pageSize
                if (canLoadMore){
                    // pageIndex moves only after a full page, so after a short page it still names
                    // the last page fetched.
                    pageIndex++
                }
                _uiState.update {
                    it.copy(
                        initial = InitialLoadState.Success(combinedData), loadMore = if (canLoadMore) {
                            LoadMoreDataState.Idle
                        } else {
                            LoadMoreDataState.NoMore
                        }, isRefreshing = false
                    )
                }
            },
            onFailure = {
                val pair = getErrorMessagePair(it)
                _uiState.update { it.copy(loadMore = LoadMoreDataState.Error(pair.first), isRefreshing = false) }
            })
    }
}
