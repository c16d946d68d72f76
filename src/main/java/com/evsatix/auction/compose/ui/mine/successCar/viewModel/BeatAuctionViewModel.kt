/*
 * Drives a screen that lists auction results in two modes: the title index 0 selects one request
 * and tab set, and any other index selects the second. Tab, search text and filter state live in
 * Compose state objects; each change resets the page number and rebuilds request parameters from
 * that state. Response items are fed into a BeatAuctionGroupManager, and the grouped list is
 * republished through the groups flow after each mutation. A separate price-record dialog is
 * filled either from a per-car cache or from a network call.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel

import com.evsatix.auction.compose.ui.mine.successCar.BeatAuctionEvent
import com.evsatix.auction.compose.ui.mine.successCar.ExecuteSearchEvent
import com.evsatix.auction.compose.ui.mine.successCar.SelectPendingFeedbackTypeEvent
import com.evsatix.auction.compose.ui.mine.successCar.ShowPendingFeedbackContentEvent
import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionGroup
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionGroupManager
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.BiddingPriceBean
import com.evsatix.auction.compose.ui.mine.successCar.mode.BiddingPriceListResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.PhaseSaleService
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BeatAuctionViewModel @Inject constructor(
) : BaseViewStateViewModel() {

    /**
     * 顶部tab标题
     */
    val BLIND_BID_TAB_TITLE = arrayOf("全部", "竞价中", "待反馈", "已中签", "失利", "已拍下")
    /**
     * Entries are indexed by mCurrentTabIndex in combinationBlindBitData, so position in this
     * array maps a blind-bid tab to the "kind" value sent.
     */
    val BLIND_BIT_KIND = arrayOf(0, 5, 6, 2, 1)

    val MING_BIAO_TAB_TITLE = arrayOf("全部", "竞价中", "失利", "已拍下")
    /**
     * Indexed by mCurrentTabIndex in combinationMingBiaoData to choose the "kind" value for the
     * mode whose title index is not 0.
     */
    val MING_BIAO_KIND = arrayOf(0, 1, 2)

    /**
     * Mode switch read by every load path: 0 uses the PhaseSaleService request and
     * BLIND_BID_TAB_TITLE, any other value uses the AccountService request and
     * MING_BIAO_TAB_TITLE.
     */
    var mCurrentTitleIndex = mutableIntStateOf(0)
    val mPageTabData = mutableStateListOf<String>()
    var mCurrentTabIndex = mutableIntStateOf(0)
    var mInputText = mutableStateOf("")

    /**
     * Empty string means no pending-feedback status filter; a non-empty value is only sent as
     * "seckind" when tab index 2 is active in blind-bid mode.
     */
    var mPendingFeedbackStatus = mutableStateOf("")
    var mPendingFeedbackContentShow = mutableStateOf(false)

    /**
     * Next page to request; reset to 1 by every filter, tab or search change, and incremented only
     * after a full page arrives.
     */
    var mPageNo = 1
    var mPageSize = 20
    var mHasData = mutableStateOf(false)
    var mIsRefresh = mutableStateOf(false)
    var mIsLoadMore = mutableStateOf(false)
    var mmAutoLoading = mutableStateOf(false)

    var mPageViewState = MutableLiveData<ViewState<BeatAuctionResponse>>()

    /**
     * Fills the tab titles for the default title index 0 so the tab row matches the mode before
     * any tab change.
     */
    init {
        mCurrentTitleIndex.intValue = 0
        mPageTabData.clear()
        mPageTabData.addAll(BLIND_BID_TAB_TITLE.toList())
    }

    /**
     * 筛选条件 (筛选项名称，条件值，分组)
     */
    val mDefeatRecord = mutableStateListOf<Triple<String, String, String>>()
    /**
     * Scratch list used by setFilterItem to collect same-group entries, so mDefeatRecord is not
     * modified while it is being iterated.
     */
    val mRemoveRecord = ArrayList<Triple<String, String, String>>()
    /**
     * Third element "1" marks the order-status group; the second element becomes the "seckind"
     * value on blind-bid tab index 4.
     */
    val mDefeatOrderStatusArray: Array<Triple<String, String, String>> =
        arrayOf(
            Triple("未胜出", "1", "1"), Triple("未中签", "2", "1"), Triple("已中签", "3", "1"),
            Triple("未反馈", "4", "1"), Triple("订单关闭", "5", "1")
        );
    var mDefeatOrderStatusSelected = mutableStateOf("")

    /**
     * Third element "2" marks the sort group; the selected second element is sent as "order" on
     * blind-bid tab index 4.
     */
    val mDefeatSortArray: Array<Triple<String, String, String>> =
        arrayOf(
            Triple("按报价时间降序", "1", "2"),
            Triple("按失利时间降序", "2", "2")
        )
    var mDefeatSortSelected = mutableStateOf("")

    /**
     * Removes one filter chip and clears the selection for its group, chosen by the third element;
     * the reload restarts at page 1.
     */
    fun removeFilterOneItem(recordBean: Triple<String, String, String>) {
        mDefeatRecord.remove(recordBean)
        if (recordBean.third == "1") {
            mDefeatOrderStatusSelected.value = ""
        } else if (recordBean.third == "2") {
            mDefeatSortSelected.value = ""
        }
        mPageNo = 1
        initPageData()
    }

    /**
     * Clears both filter groups and reloads page 1; also called from the tab-change methods, so it
     * issues its own load with the indices that are current at that moment.
     */
    fun resetFilterRecord() {
        mDefeatRecord.clear()
        mDefeatOrderStatusSelected.value = ""
        mDefeatSortSelected.value = ""
        mPageNo = 1
        initPageData()
    }

    fun resetPendingFeedback() {
        mPendingFeedbackStatus.value = ""
        mPendingFeedbackContentShow.value = false
    }

    /**
     * Each group holds at most one record: same-group entries are removed first, then the
     * selection toggles. Example: with no status selected, choosing ("未中签","2","1") sets the
     * status to "2" and adds the chip; choosing it again resets the status to "" and leaves no
     * group-1 chip.
     */
    fun setFilterItem(filterBean: Triple<String, String, String>) {

        if (filterBean.third == "1") {
            //因为组间互斥的存在，把同组的数据全部从mDefeatRecord移除，然后以【key-name】的方式更新对应变量
            mRemoveRecord.clear()
            for (item in mDefeatRecord) {
                if (filterBean.third == item.third) {
                    mRemoveRecord.add(item)
                }
            }
            mDefeatRecord.removeAll(mRemoveRecord)
            if (mDefeatOrderStatusSelected.value == filterBean.second) {
                mDefeatOrderStatusSelected.value = ""
            } else {
                mDefeatOrderStatusSelected.value = filterBean.second
                mDefeatRecord.add(filterBean)
            }
        } else if (filterBean.third == "2") {
            //因为组间互斥的存在，把同组的数据全部从mDefeatRecord移除，然后以【key-name】的方式更新对应变量
            mRemoveRecord.clear()
            for (item in mDefeatRecord) {
                if (filterBean.third == item.third) {
                    mRemoveRecord.add(item)
                }
            }
            mDefeatRecord.removeAll(mRemoveRecord)
            if (mDefeatSortSelected.value == filterBean.second) {
                mDefeatSortSelected.value = ""
            } else {
                mDefeatSortSelected.value = filterBean.second
                mDefeatRecord.add(filterBean)
            }
        }

        mPageNo = 1
        initPageData()
    }

    /**
     * Ignores reselecting the current title. Otherwise it clears the filters, resets the sub-tab
     * to 0 and swaps the tab titles for the new mode. The indices are updated before the final
     * initPageData, so that load builds its parameters for the new mode.
     */
    fun changeTitleTab(selected: Int) {
        if (selected == mCurrentTitleIndex.intValue) return
        resetPendingFeedback()
        resetFilterRecord()
        mCurrentTitleIndex.intValue = selected
        mCurrentTabIndex.intValue = 0
        mPageTabData.clear()
        if (mCurrentTitleIndex.intValue == 0) {
            mPageTabData.addAll(BLIND_BID_TAB_TITLE.toList())
        } else {
            mPageTabData.addAll(MING_BIAO_TAB_TITLE.toList())
        }
        mPageNo = 1
        initPageData()
    }

    /**
     * Same reset-then-load sequence as changeTitleTab, but the tab title list stays unchanged.
     */
    fun changePageTab(selected: Int) {
        if (mCurrentTabIndex.intValue == selected) return
        resetPendingFeedback()
        resetFilterRecord()
        mCurrentTabIndex.intValue = selected
        mPageNo = 1
        initPageData()
    }

    fun searchData() {
        mPageNo = 1
        initPageData()
    }

    /**
     * 页面操作：搜索、展开待反馈筛选、选择待反馈状态（选择后收起筛选并重新请求第一页）
     */
    fun dispatch(event: BeatAuctionEvent) {
        when (event) {
            ExecuteSearchEvent -> searchData()
            // Only toggles the visibility of the pending-feedback options; no request is made.
            ShowPendingFeedbackContentEvent -> mPendingFeedbackContentShow.value = !mPendingFeedbackContentShow.value
            is SelectPendingFeedbackTypeEvent -> {
                // Picking the already selected status clears it, so the same event both selects
                // and deselects.
                mPendingFeedbackStatus.value = if (mPendingFeedbackStatus.value == event.status) "" else event.status
                mPendingFeedbackContentShow.value = false
                searchData()
            }
        }
    }

    /**
     * Builds blind-bid parameters from the current state. The page size goes under "counts" and
     * the page number under "pageSize", unlike combinationMingBiaoData.
     */
    private fun combinationBlindBitData(): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        params["counts"] = mPageSize
        params["pageSize"] = mPageNo
        params["subType"] = "1"
        val kind = BLIND_BIT_KIND[mCurrentTabIndex.intValue]
        params["kind"] = kind
        if (mInputText.value.isNotEmpty()) {
            params["brandNo"] = mInputText.value
        }
        // Secondary filters depend on the tab: tab 2 sends the pending-feedback status, tab 4
        // sends the defeat status and sort; other tabs send neither.
        if (mCurrentTabIndex.intValue == 2) {
            if (mPendingFeedbackStatus.value.isNotEmpty()) {
                params["seckind"] = mPendingFeedbackStatus.value
            }
        } else if (mCurrentTabIndex.intValue == 4) {
            if (mDefeatOrderStatusSelected.value.isNotEmpty()) {
                params["seckind"] = mDefeatOrderStatusSelected.value
            }
            if (mDefeatSortSelected.value.isNotEmpty()) {
                params["order"] = mDefeatSortSelected.value
            }
        }
        return params
    }

    /**
     * Parameters for the second mode; filter chips and pending-feedback status are not included
     * here.
     */
    private fun combinationMingBiaoData(): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        params["pageSize"] = mPageSize
        params["pageNo"] = mPageNo
        if (mInputText.value.isNotEmpty()) {
            params["brandNo"] = mInputText.value
        }
        val kind = MING_BIAO_KIND[mCurrentTabIndex.intValue]
        params["kind"] = kind
        return params
    }

    /**
     * Full reload: the grouped list is emptied before the request, and the result and empty state
     * go through mPageViewState, where judgeEmpty treats null or empty data as empty.
     */
    fun initPageData() {
        clearItems()
        val flow = if (mCurrentTitleIndex.intValue == 0) {
            PhaseSaleService.getPhaseSaleCarResultCompose(combinationBlindBitData())
        } else {
            AccountService.getMingBiaoBeatAuctionList(combinationMingBiaoData())
        }
        // A page of exactly mPageSize (20) items sets mHasData and advances mPageNo, for example
        // from 1 to 2. Fewer items, such as 13, mean no further page.
        launchCancelPreviousThenRun(flow, mPageViewState, handleSuccessBlock = {
            val data = it.data ?: listOf()
            groupManager.addItems(data)
            _groups.value = groupManager.getGroups()
            if (data.size >= mPageSize) {
                mHasData.value = true
                mPageNo++
            } else {
                mHasData.value = false
            }
            mIsRefresh.value = false
            mIsLoadMore.value = false

        }, handlerFailBlock = { code, msg ->
            mIsRefresh.value = false
            mIsLoadMore.value = false
        }, judgeEmpty = {
            it.data.isNullOrEmpty()
        })
    }

    /**
     * Pull-to-refresh: existing items stay visible until a response arrives and are cleared only
     * on success. Empty data and failures are pushed to mPageViewState by hand, because this
     * launch variant does not take the LiveData.
     */
    fun refreshLoadData() {
        mPageNo = 1
        val flow = if (mCurrentTitleIndex.intValue == 0) {
            PhaseSaleService.getPhaseSaleCarResultCompose(combinationBlindBitData())
        } else {
            AccountService.getMingBiaoBeatAuctionList(combinationMingBiaoData())
        }
        launchCancelPreviousThenRunNoLiveData(onSuccess = {
            clearItems()
            val data = it.data ?: mutableListOf()
            if (data.isEmpty()) {
                mPageViewState.value = ViewState.Empty
            } else {
                groupManager.addItems(data)
                _groups.value = groupManager.getGroups()
                if (data.size >= mPageSize) {
                    mHasData.value = true
                    mPageNo++
                } else {
                    mHasData.value = false
                }
            }
            mIsRefresh.value = false
            mIsLoadMore.value = false
        }, handlerFailBlock = { code, msg ->
            mPageViewState.value = ViewState.Fail(code?.toString() ?: "", msg ?: "")
            mIsRefresh.value = false
            mIsLoadMore.value = false
        }, flow = flow)
    }

    /**
     * Appends the next page using the current mPageNo. On failure the message is shown and the
     * loading flags are cleared, while mPageNo stays the same, so a retry requests the same page.
     */
    fun loadMoreData() {
        val flow = if (mCurrentTitleIndex.intValue == 0) {
            PhaseSaleService.getPhaseSaleCarResultCompose(combinationBlindBitData())
        } else {
            AccountService.getMingBiaoBeatAuctionList(combinationMingBiaoData())
        }
        launchCancelPreviousThenRunNoLiveData(onSuccess = { it ->
            val data = it.data ?: mutableListOf()
            groupManager.addItems(data)
            _groups.value = groupManager.getGroups()
            if (data.size >= mPageSize) {
                mHasData.value = true
                mPageNo++
            } else {
                mHasData.value = false
            }
            mIsRefresh.value = false
            mIsLoadMore.value = false
            mmAutoLoading.value = false
        }, handlerFailBlock = { code, msg ->
            msg?.show()
            mIsRefresh.value = false
            mIsLoadMore.value = false
            mmAutoLoading.value = false
        }, flow = flow)
    }

    /***************************************************************************************************
     *
     * 竞拍相关
     *
     ******************************************************************************************************/

    private val groupManager = BeatAuctionGroupManager()
    /**
     * Republished from groupManager.getGroups() after each add, update, delete or clear, because
     * the manager itself is not observable.
     */
    private val _groups = MutableStateFlow<List<BeatAuctionGroup>>(emptyList())
    val groups: StateFlow<List<BeatAuctionGroup>> = _groups

    // 出价记录

    var isShowPriceRecordDialog = mutableStateOf(false)
    var mPriceRecord = mutableStateListOf<BiddingPriceBean>()
    /**
     * Keyed by car id; a car already fetched reopens the dialog from this map without a request,
     * and entries are never removed here.
     */
    var mCachePriceRecord = LinkedHashMap<String, List<BiddingPriceBean>>()
    var mPriceRecordLoading = MutableLiveData<ViewState<BiddingPriceListResponse>>()

    fun getBiddingPriceRecord(carId: String) {
        if (mCachePriceRecord.containsKey(carId)) {
            mPriceRecord.clear()
            val data = mCachePriceRecord[carId]
            mPriceRecord.addAll(data ?: listOf<BiddingPriceBean>())
            isShowPriceRecordDialog.value = true
            return
        }
        // On success the list is replaced, the dialog opens and the result is cached, with null
        // data stored as an empty list.
        launch(
            PhaseSaleService.getPriceRecord(carId), 0, mPriceRecordLoading,
            {
                mPriceRecord.clear()
                mPriceRecord.addAll(it.data ?: listOf<BiddingPriceBean>())
                isShowPriceRecordDialog.value = true
                mCachePriceRecord[carId] = it.data ?: listOf<BiddingPriceBean>()
            },
            judgeEmpty = { it.data.isNullOrEmpty() }
        )
    }

    fun getItem(uuid: String): BeatAuctionItem? {
        return groupManager.getItemByUUID(uuid)
    }

    /**
     * Updates go through the manager first and then refresh the flow, so collectors see the
     * regrouped list rather than a partly changed one.
     */
    fun updateItem(updatedItem: BeatAuctionItem) {
        groupManager.updateItem(updatedItem)
        _groups.update { groupManager.getGroups() }
    }

    fun updateItems(updatedItems: List<BeatAuctionItem>) {
        groupManager.updateItems(updatedItems)
        _groups.update { groupManager.getGroups() }
    }

    fun deleteItem(uuid: String) {
        groupManager.deleteItem(uuid)
        _groups.update { groupManager.getGroups() }
    }

    /**
     * Used at the start of initPageData and on refresh success, so a new first page is never
     * appended to old groups.
     */
    fun clearItems() {
        groupManager.clear()
        _groups.update { groupManager.getGroups() }
    }


}
