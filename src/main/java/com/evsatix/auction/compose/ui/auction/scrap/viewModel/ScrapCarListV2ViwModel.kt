/*
 * Keeps the filter selections and list loading for a scrap-car list screen built on a
 * refreshable-list base view model. Accident type, service life, loss level, parking area and
 * household registration place are held as Compose state lists and sets, and mFilterRecord mirrors
 * them as one flat list of removable entries. Filter changes end in initPageData, which reloads
 * the first page. getArrayMapData turns the current selections into the request map used both by
 * the base class's fetches and by the Paging source, and transformResponseToList also updates two
 * header counters. Collect, share and offer-price actions call the services through launch and
 * publish results to LiveData.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import android.content.Intent
import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems

import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.scrap.ScrapAuctionV2Activity
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapAttentionResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarListV2Response
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.ScrapService
import com.zx.zxutils.ZXApp

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Members used below but not declared here, such as pageSize, pageIndex, uiState, updateUiState,
 * loadFirstPage and launch, are inherited, with list items typed as ScrapCarV2Bean unpacked from
 * ScrapCarListV2Response.
 */
class ScrapCarListV2ViwModel @Inject constructor() :
    RefreshableListWithSealedStatesViewModel<ScrapCarV2Bean, ScrapCarListV2Response>() {
    var mDrawerType = 0
    var mClickCarBean: PhaseSaleV3Bean? = null

    var isShowDrawer = mutableStateOf(false)
    /**
     * Sent as "allOrBid" in every request map, so a change only takes effect on the next load.
     */
    var topTitleSelected = mutableIntStateOf(0)
    var topTitleTotalCount = mutableIntStateOf(0)
    var topTitleUnreadCount = mutableIntStateOf(0)
    var topTitleReadCount = mutableIntStateOf(0)
    var topTitleNotQuotedCount = mutableIntStateOf(0)
    var topTitleQuotedCount = mutableIntStateOf(0)

    var isShowInputFilterLayout = mutableStateOf(false)
    /**
     * One FilterCriteriaBean per chosen value across all filter types; removeFilterOneItem maps
     * each entry back to its typed selection by filterType.
     */
    var mFilterRecord = mutableStateListOf<FilterCriteriaBean>()
    /**
     * Scratch buffer, cleared before each use: matches are gathered here and removed afterwards so
     * mFilterRecord is not changed while forEach walks it.
     */
    val mFilterRemoveItems = ArrayList<FilterCriteriaBean>()

    /**
     * Each pair is written as "first-second" both in filter records and in the "place" request
     * value.
     */
    var mPlaceSelected = emptySet<Pair<String, String>>()
    var mPlaceHouseholdRegistration = emptySet<Pair<String, String>>()
    /**
     * Entry 0 is the "全部" option; its filterCode is the default selection and, when present, means
     * no accident-type filter is sent.
     */
    val mAccidentTypeSourceData = listOf(
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "全部",
            "全部"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "碰撞车",
            "碰撞"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "水淹车",
            "水淹"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "火烧车",
            "火烧"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "盗抢车",
            "盗抢"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "水淹碰撞车",
            "水淹碰撞"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ACCIDENT_MODEL,
            "其他",
            "其他"
        )
    )
    /**
     * The methods here keep it non-empty: removing the last specific code puts the default code
     * back.
     */
    val mAccidentTypeSelected = mutableStateListOf<String>() //车辆类型选中数据

    /**
     * Entry 0 is the "no limit" default; the other codes carry an integer after "_" that
     * getServiceLifeArray sorts by.
     */
    val mServiceLifeLabelList = listOf(
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "不限",
            "YEAR_0"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "1年以内",
            "YEAR_1"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "1-3年",
            "YEAR_2"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "3-6年",
            "YEAR_3"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "6年以上",
            "YEAR_4"
        )
    )

    /**
     * Kept non-empty the same way as mAccidentTypeSelected, falling back to entry 0's code.
     */
    val mServiceLifeSelected = mutableStateListOf<String>()

    /**
     * Unlike the two lists above it has no default entry, so empty means no loss-level filter; its
     * size feeds otherFilterCount.
     */
    var mLossLevelSelected = arrayListOf<String>()

    /**
     * Counts only loss-level selections, refreshed by settingOtherFilterCount.
     */
    var otherFilterCount = mutableIntStateOf(0)

    var viewState = mutableStateOf<ViewState<ScrapCarListV2Response>>(ViewState.Loading)
    var mAttentionViewState: MutableLiveData<ViewState<ScrapAttentionResponse>> = MutableLiveData()
    var mAddPreferenceViewState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mCancelPreferenceViewState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()

    /**
     * Seeds both lists with their default codes so the "all" and "no limit" options start
     * selected.
     */
    init {
        mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
        mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
    }

    /**
     * Returns every filter to its default, then recounts and reloads; phaseSaleTotalFilter relies
     * on this before applying an incoming event.
     */
    fun resetFilterRecord() {
        mFilterRecord.clear()
        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
        mPlaceSelected = emptySet()
        mPlaceHouseholdRegistration = emptySet()
        mLossLevelSelected.clear()
        mServiceLifeSelected.clear()
        mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 移除筛选条件
     */
    fun removeFilterOneItem(recordBean: FilterCriteriaBean) {
        // Drops the entry, then undoes the matching typed selection so the next request no longer
        // carries it.
        mFilterRecord.remove(recordBean)
        when (recordBean.filterType) {
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                mAccidentTypeSelected.remove(recordBean.filterCode)
                // Restores the default when the last specific accident type is removed, keeping
                // the list non-empty.
                if (mAccidentTypeSelected.isEmpty()) mAccidentTypeSelected.add(
                    mAccidentTypeSourceData[0].filterCode
                )
            }

            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                mServiceLifeSelected.remove(recordBean.filterCode)
                if (mServiceLifeSelected.isEmpty())
                    mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
            }

            FilterCriteriaTypeEnum.PARKING_AREA -> {
                // The code is split back into a pair: "A-B" removes (A, B); a code that yields
                // other than two parts leaves the set unchanged.
                val list = recordBean.filterCode.split("-")
                if (list.size == 2)
                    mPlaceSelected =
                        mPlaceSelected.filterNot { it.first == list[0] && it.second == list[1] }.toSet()
            }

            FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE -> {
                val list = recordBean.filterCode.split("-")
                if (list.size == 2)
                    mPlaceHouseholdRegistration =
                        mPlaceHouseholdRegistration.filterNot { it.first == list[0] && it.second == list[1] }
                            .toSet()
            }

            FilterCriteriaTypeEnum.LOSS_LEVEL -> {
                // No default to restore here; an empty loss-level list just means no filter.
                mLossLevelSelected.remove(recordBean.filterCode)
            }

            else -> {

            }
        }
        // The count is refreshed before the reload so the badge matches the request sent.
        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 设置  车型 筛选
     */
    fun setFilterItem(filterBean: FilterCriteriaBean) {
        // Toggles one option of a multi-select group in which the default option excludes all
        // specific ones; other filter types are ignored and nothing reloads for them.
        when (filterBean.filterType) {
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                // Picking the default clears every accident-type record and leaves the default as
                // the only selection.
                if (filterBean.filterCode == mAccidentTypeSourceData[0].filterCode) {
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL) mFilterRemoveItems.add(
                            it
                        )
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                    mAccidentTypeSelected.clear()
                    mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
                } else {
                    // Tapping an already selected type deselects it and removes its record.
                    if (mAccidentTypeSelected.contains(filterBean.filterCode)) {
                        mAccidentTypeSelected.remove(filterBean.filterCode)
                        mFilterRemoveItems.clear()
                        mFilterRecord.forEach {
                            if (it.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL && it.filterCode == filterBean.filterCode) mFilterRemoveItems.add(
                                it
                            )
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)
                        if (mAccidentTypeSelected.isEmpty()) mAccidentTypeSelected.add(
                            mAccidentTypeSourceData[0].filterCode
                        )
                    } else {
                        // Selecting a specific type first drops the default, e.g. [全部] then 碰撞
                        // gives [碰撞] plus one new record.
                        if (mAccidentTypeSelected.contains(mAccidentTypeSourceData[0].filterCode)) mAccidentTypeSelected.remove(
                            mAccidentTypeSourceData[0].filterCode
                        )
                        mAccidentTypeSelected.add(filterBean.filterCode)
                        mFilterRecord.add(filterBean)
                    }
                }
                // Reload runs in every accident-type branch, including a tap that changes nothing.
                initPageData()
            }

            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                // Same rules as the accident-type branch, using the service-life default code.
                if (filterBean.filterCode == mServiceLifeLabelList[0].filterCode) {
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE) mFilterRemoveItems.add(
                            it
                        )
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                    mServiceLifeSelected.clear()
                    mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
                } else {
                    if (mServiceLifeSelected.contains(filterBean.filterCode)) {
                        mServiceLifeSelected.remove(filterBean.filterCode)
                        mFilterRemoveItems.clear()
                        mFilterRecord.forEach {
                            if (it.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE && it.filterCode == filterBean.filterCode) mFilterRemoveItems.add(
                                it
                            )
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)
                        if (mServiceLifeSelected.isEmpty()) mServiceLifeSelected.add(
                            mServiceLifeLabelList[0].filterCode
                        )
                    } else {
                        if (mServiceLifeSelected.contains(mServiceLifeLabelList[0].filterCode)) mServiceLifeSelected.remove(
                            mServiceLifeLabelList[0].filterCode
                        )
                        mServiceLifeSelected.add(filterBean.filterCode)
                        mFilterRecord.add(filterBean)
                    }
                }
                initPageData()
            }

            else -> {

            }
        }
    }

    /**
     * 所有总体的筛选条件
     */
    fun getTotalFilter(): ScrapTotalFilterEvent {
        // A list whose first item is the default is sent as empty, so the receiver gets no filter;
        // [YEAR_0] becomes [], while [YEAR_2] is passed as is.
        return ScrapTotalFilterEvent(
            mFilterRecord,
            if (mServiceLifeSelected.isEmpty() || mServiceLifeSelected[0] != mServiceLifeLabelList[0].filterCode) mServiceLifeSelected else emptyList(),
            if (mAccidentTypeSelected.isEmpty() || mAccidentTypeSelected[0] != mAccidentTypeSourceData[0].filterCode) mAccidentTypeSelected else emptyList(),
            mLossLevelSelected,
            mPlaceSelected,
            mPlaceHouseholdRegistration
        )
    }

    /**
     * 设置 损失程度数量
     */
    fun settingOtherFilterCount() {
        // Only loss-level selections count toward this number; the other groups have their own
        // indicators or records.
        otherFilterCount.intValue = mLossLevelSelected.size
    }

    /**
     *  总参数筛选
     */
    @Subscriber(tag = "phaseSaleTotalFilterBack", mode = ThreadMode.MAIN)
    fun phaseSaleTotalFilter(filterEvent: ScrapTotalFilterEvent) {
        // Resets first so any group absent from the event falls back to its default rather than
        // keeping old values.
        resetFilterRecord()

        mFilterRecord.addAll(filterEvent.filterRecord)

        mServiceLifeSelected.clear()
        mServiceLifeSelected.addAll(filterEvent.serviceLifeSelected)
        // An event with no service-life codes yields the default code, keeping the list non-empty.
        if (mServiceLifeSelected.isEmpty()) mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)

        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.addAll(filterEvent.accidentTypeSelected)
        if (mAccidentTypeSelected.isEmpty()) mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)

        mLossLevelSelected.clear()
        mLossLevelSelected.addAll(filterEvent.lossLevelSelected)
        // Both place sets are replaced whole, not merged.
        mPlaceSelected = filterEvent.parkingAreaSelected
        mPlaceHouseholdRegistration = filterEvent.placeHouseholdRegistration

        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 暂存地筛选
     */
    fun parkingAreaFilter() {
        // Rebuilds the parking-area records from mPlaceSelected, which the caller must update
        // first; e.g. {(A, B)} becomes one record whose text and code are "A-B".
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.PARKING_AREA) mFilterRemoveItems.add(it)
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        mFilterRecord.addAll(mPlaceSelected.map {
            FilterCriteriaBean(
                FilterCriteriaTypeEnum.PARKING_AREA,
                it.first + "-" + it.second,
                it.first + "-" + it.second
            )
        })
        initPageData()
    }

    /**
     * 户籍地筛选
     */
    fun householdRegistrationPlaceFilter() {
        // Same rebuild as parkingAreaFilter, for the household registration place set and its
        // record type.
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE) mFilterRemoveItems.add(it)
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        mFilterRecord.addAll(mPlaceHouseholdRegistration.map {
            FilterCriteriaBean(
                FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE,
                it.first + "-" + it.second,
                it.first + "-" + it.second
            )
        })
        initPageData()
    }

    private fun getServiceLifeArray(): List<String> {
        // Drops the default code and orders the rest by the number after "_", e.g. [YEAR_3,
        // YEAR_1] gives [YEAR_1, YEAR_3]; a code without an integer suffix makes toInt throw.
        return mServiceLifeSelected
            .filter { it != mServiceLifeLabelList[0].filterCode }
            .sortedBy { it.substringAfter("_").toInt() }
    }

    private fun getArrayMapData(): ArrayMap<String, Any?> {
        val map = ArrayMap<String, Any?>().apply {
            // "counts" carries pageSize and "pageSize" carries pageIndex; the Paging source
            // overwrites both keys with its own values.
            put("counts", pageSize.toString())
            put("pageSize", pageIndex.toString())
            put("allOrBid", topTitleSelected.intValue)
            // modelNo is left out whenever "全部" is selected, otherwise the codes go comma-joined,
            // e.g. "碰撞,水淹".
            if (!this@ScrapCarListV2ViwModel.mAccidentTypeSelected.contains("全部"))
                put("modelNo", this@ScrapCarListV2ViwModel.mAccidentTypeSelected.joinToString(","))
            // yearEnums is sent only when a real age range is chosen, e.g. "YEAR_1,YEAR_3".
            val serviceLifeArray = getServiceLifeArray()
            if (serviceLifeArray.isNotEmpty())
                put("yearEnums", serviceLifeArray.joinToString(","))
            if (this@ScrapCarListV2ViwModel.mLossLevelSelected.isNotEmpty())
                put(
                    "accidentLevel",
                    this@ScrapCarListV2ViwModel.mLossLevelSelected.joinToString(",")
                )
            // Each pair becomes "first-second" and pairs are comma-joined; an empty set omits the
            // key.
            if (this@ScrapCarListV2ViwModel.mPlaceSelected.isNotEmpty())
                put("place", this@ScrapCarListV2ViwModel.mPlaceSelected.joinToString(",") {
                    it.first + "-" + it.second
                })
            if (this@ScrapCarListV2ViwModel.mPlaceHouseholdRegistration.isNotEmpty())
                put(
                    "registerAddress",
                    this@ScrapCarListV2ViwModel.mPlaceHouseholdRegistration.joinToString(",") {
                        it.first + "-" + it.second
                    })
        }
        return map
    }

    override fun fetchFirstPage(): Flow<ScrapCarListV2Response> {
        // Both fetches build the same request, so which page returns depends only on pageIndex at
        // the time of the call.
        return ScrapService.getCarListCompose(getArrayMapData())
    }

    override fun fetchNextPage(): Flow<ScrapCarListV2Response> {
        return ScrapService.getCarListCompose(getArrayMapData())
    }

    override fun transformResponseToList(response: ScrapCarListV2Response): List<ScrapCarV2Bean> {
        // A response without data yields an empty page and leaves the counters as they were.
        if (response.data == null) return emptyList()

        // Header counters are overwritten from every parsed response, including responses loaded
        // through the Paging source.
        topTitleUnreadCount.intValue = response.data.noBlowerCount.transitionInteger()
        topTitleQuotedCount.intValue = response.data.priceCount.transitionInteger()

        return response.data.scrapList ?: emptyList()
    }

    fun initPageData() {
        // Every filter change funnels through here, so each one restarts the list from its first
        // page.
        loadFirstPage()
    }

    fun attentionCar(carId: String?) {
        // On success the item whose id equals carId is copied with its collect flag flipped; the
        // rest of the list is left as is.
        launch(
            flowObject = ScrapService.attentionScrapCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = { response ->
                if (uiState.value.initial is InitialLoadState.Success) {
                    val newItems = (uiState.value.initial as InitialLoadState.Success).items.map {
                        if (it.id == carId) {
                            // The response's data is replaced with the message to show, chosen
                            // from the flag before flipping: "1" gives "已取消收藏" and a copy with
                            // "0".
                            response.data =
                                if (it.isAttion == "1") "已取消收藏" else "已收藏" // 收藏结果提示
                            it.copy(isAttion = if (it.isAttion == "1") "0" else "1") // 复制该元素并应用修改
                        } else {
                            it // 不符合条件的元素保持不变
                        }
                    }
                    // The rebuilt state keeps the current loadMore and isRefreshing values so only
                    // the items change.
                    updateUiState(
                        ListUiSate(
                            InitialLoadState.Success(newItems),
                            uiState.value.loadMore,
                            uiState.value.isRefreshing
                        )
                    )
                }
            })
    }

    // 获取车辆分享链接
    fun getCarShareUrl(carBean: ScrapCarV2Bean) {
        // On success the share response gains a description built from the car's loss type, first
        // registration date and parking place, with blanks for null fields, plus the car's
        // brandNo.
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, "1770"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.mShareDesc =
                    "损失类型:${carBean.modelNo ?: ""}\n初登日期:${carBean.displayFirstTime ?: ""}\n暂存地:${carBean.place ?: ""}"
                it.brandNo = carBean.brandNo
            })
    }

    /** The list in pages (the paging version of the page), loaded with the current filters once it is first read. */
    val mPagingVehicle: LazyPagingItems<ScrapResponse> by lazy {
        // The Pager is created on first access; each load builds a new ScrapCarPagingSource that
        // reads the filters current at that moment.
        LazyPagingItems(Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) { ScrapCarPagingSource() }.flow, viewModelScope)
    }

    private inner class ScrapCarPagingSource : PagingSource<Int, ScrapResponse>() {
        /**
         * Any exception during the request or parsing becomes LoadResult.Error instead of escaping
         * the load.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ScrapResponse> = try {
            // A null key marks the first load, whose page number comes from updateInitPageIndex.
            val page = params.key ?: updateInitPageIndex()
            val map = getArrayMapData().apply {
                // Paging's loadSize replaces the base page size; under the library defaults the
                // first load asks for three times pageSize.
                put("counts", params.loadSize.toString())
                put("pageSize", page.toString())
            }
            // Only the first emission of the service flow is used for this page.
            val list = transformResponseToList(ScrapService.getCarListCompose(map).first())
            // Loads only forward: a full page, e.g. 20 of 20, yields key page + 1, while a short
            // page such as 7 ends the list.
            LoadResult.Page(list, null, if (list.size >= params.loadSize) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * No refresh key, so a refresh restarts from the initial page.
         */
        override fun getRefreshKey(state: PagingState<Int, ScrapResponse>): Int? = null
    }

    fun scrapPageAddFilterClick() {
        // Opens the filter drawer.
        isShowDrawer.value = true
    }

    /**
     * The lot string is passed as carId, so it must match an item's id for the list to update.
     */
    fun scrapPageAttentionClick(mCarLot: String) = attentionCar(mCarLot)

    fun scrapPageBuildWxShareClick(mCarLot: String) {
        // Unlike getCarShareUrl there is no success block, so the share description and brandNo
        // are left unset.
        launch(flowObject = AuctionService.getCarShareUrlCompose(mCarLot, "1770"), liveData = mVehicleShareViewState)
    }

    /** Opens the car's auction page, where the price is offered. */
    fun scrapPageOfferPriceClick(item: ScrapResponse) {
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        val context = ZXApp.getContext()
        context.startActivity(ScrapAuctionV2Activity.newInstance(context, item.id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
