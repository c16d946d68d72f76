/*
 * Drives a paged, filterable list of phase-sale vehicles for a Compose screen, along with the
 * actions on each vehicle card. Filter choices are kept in Compose state per category, and in
 * several categories the first source entry acts as an "all" default. mFilterRecord mirrors the
 * active choices as removable chips. Every filter change updates that state and then calls
 * initPageData, which reloads from the first page; fetchFirstPage and fetchNextPage both build
 * their request from the current state through getArrayMapData. Responses fill the list and the
 * unread and quoted tab counts, and the favorite, preference and share calls patch the loaded
 * items in place.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.common.component.InitialLoadState
import com.evsatix.auction.compose.common.component.ListUiSate
import com.evsatix.auction.compose.common.component.RefreshableListWithSealedStatesViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleCarListV3Response
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleTotalFilterEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mode.service.PhaseSaleService
import kotlinx.coroutines.flow.Flow
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import javax.inject.Inject
import android.content.Context
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant

/**
 * Item type is PhaseSaleV3Bean and page type is PhaseSaleCarListV3Response; loadFirstPage,
 * uiState, updateUiState, launch, pageSize and pageIndex are used below but are not defined in
 * this class.
 */
class PhaseSaleCarListV3ViewModel @Inject constructor(
) : RefreshableListWithSealedStatesViewModel<PhaseSaleV3Bean, PhaseSaleCarListV3Response>() {

    /**
     * Stored by onCarClick before it decides between the two dialogs and navigation, so the tapped
     * vehicle is still known after a dialog is shown.
     */
    var mClickCarBean: PhaseSaleV3Bean? = null

    /**
     * Filled once in init from LoginResponse.userId; nothing in this class refreshes it
     * afterwards.
     */
    var mUserId = mutableStateOf("")

    /**
     * Preset code read by initAccidentModel: "1" and "2" preselect accident types and "3"
     * preselects the new-energy filter. getArrayMapData sends it as "order" only when it is
     * non-empty and is none of "1" to "4".
     */
    var mOrder: String = ""

    /**
     * Sent unchanged as isShowHighFlag on every page request; nothing in this class changes it.
     */
    var isShowHighFlag: String = "0"
    var isShowDrawer = mutableStateOf(false)

    /**
     * Index of the selected top tab; it is sent as allOrBid and changed through
     * onTopTitleSelected, which also reloads.
     */
    var topTitleSelected = mutableIntStateOf(0)
    var topTitleTotalCount = mutableIntStateOf(0)
    /**
     * Overwritten from each response's noBlowerCount in transformResponseToList.
     */
    var topTitleUnreadCount = mutableIntStateOf(0)
    var topTitleReadCount = mutableIntStateOf(0)
    var topTitleNotQuotedCount = mutableIntStateOf(0)
    /**
     * Overwritten from each response's priceCount in transformResponseToList.
     */
    var topTitleQuotedCount = mutableIntStateOf(0)

    //车牌号
    var mInputBrandNo = mutableStateOf("")

    var isShowInputFilterLayout = mutableStateOf(false)

    /**
     * Chips for the active filters. Each setter adds or removes beans here together with its
     * category state, and getTotalFilter passes this list on. Removing a single chip should go
     * through removeFilterOneItem, which also clears the matching category state.
     */
    var mFilterRecord = mutableStateListOf<FilterCriteriaBean>()
    /**
     * Scratch buffer for the "remove every chip of one type" steps. Each use clears it, fills it
     * while iterating mFilterRecord, then calls removeAll, so mFilterRecord is never changed while
     * it is being iterated.
     */
    val mFilterRemoveItems = arrayListOf<FilterCriteriaBean>()

    //暂存地
    var mPlaceSelected = setOf<Pair<String, String>>()

    //户籍地
    var mPlaceHouseholdRegistration = setOf<Pair<String, String>>()

    //新能源
    var mNewEnergy = mutableStateOf("2")

    // 车辆等级
    val mCarLevelSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "全部", "0"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "皮卡", "1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "摩托", "2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "MPV", "5"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "轿车", "6"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "商用车", "7")
    )
    /**
     * Selected top-level car-level codes, holding "0" by default. The methods here drop "0" when a
     * plain level or any sub-level is chosen, and put it back when this list and all four child
     * lists are empty.
     */
    val mCarLevelSelectedData = mutableStateListOf<String>()

    /**
     * Sub-levels of code "3". Their codes start with "3-", and sureCarLevelFilterItem relies on
     * that prefix to find their chips.
     */
    val mCarLevelPaoSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶跑车", "3-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "软顶敞篷", "3-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶敞篷", "3-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3-4"),
    )
    /**
     * Committed sub-level codes of "3"; only sureCarLevelFilterItem fills it from the dialog
     * selection.
     */
    val mCarLevelPaoChildren = mutableStateListOf<String>()

    /**
     * Sub-levels of code "4", prefixed "4-".
     */
    val mCarLevelSUVSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV跨界", "4-2"),
    )
    /**
     * Committed sub-level codes of "4".
     */
    val mCarLevelSUVChildren = mutableStateListOf<String>()
    /**
     * Sub-levels of code "6", prefixed "6-".
     */
    val mCarLevelJiaoSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢车", "6-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢车", "6-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "掀背车", "6-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢跨界", "6-4"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行车", "6-5"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行跨界", "6-6"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢跨界", "6-7")
    )
    /**
     * Committed sub-level codes of "6".
     */
    val mCarLevelJiaoChildren = mutableStateListOf<String>()

    /**
     * Sub-levels of code "7", prefixed "7-".
     */
    val mCarLevelShangSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "房车", "7-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "货车", "7-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "客车", "7-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "微面", "7-4"),
    )
    /**
     * Committed sub-level codes of "7".
     */
    val mCarLevelShangChildren = mutableStateListOf<String>()

    /**
     * True while the sub-level dialog for mCarLevelDialogLevel is open; setFilterItem opens it for
     * codes "3", "4", "6" and "7".
     */
    val mCarLevelDialogShow = mutableStateOf(false)
    /**
     * Parent code of the open dialog, or "" when it is closed; sureCarLevelFilterItem uses it both
     * as a chip prefix and to pick the child list.
     */
    val mCarLevelDialogLevel = mutableStateOf("")
    /**
     * Options shown in the dialog, copied from one of the four sub-level source lists when it
     * opens.
     */
    val mCarLevelDialogData = mutableStateListOf<FilterCriteriaBean>()
    /**
     * Working selection of the dialog. It is copied from the committed children when the dialog
     * opens, and only sureCarLevelFilterItem writes it back, so closing the dialog any other way
     * leaves the committed children as they were.
     */
    val mCarLevelDialogSelected = mutableStateListOf<String>()

    //事故信息
    val mAccidentTypeSourceData = listOf<FilterCriteriaBean>(
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "全部", "全部"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "碰撞车", "碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹车", "水淹"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "火烧车", "火烧"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "盗抢车", "盗抢"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹碰撞车", "水淹碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "其他", "其他")
    )
    /**
     * Holds "全部", the first source code, by default; while that code is present, getArrayMapData
     * omits modelNo and getTotalFilter reports an empty list.
     */
    val mAccidentTypeSelected = mutableStateListOf<String>()

    //排序选择
    var mSortTypeSelected = mutableStateOf("")

    //品牌选择
    var mBrand = setOf<VehicleBrandEventBean>()

    //其他条件弹窗选择条件
    private var mPriceLabelList = PhaseSaleConstant.mPriceLabelList
    /**
     * Price codes taken from PhaseSaleConstant.mPriceLabelList. getPriceArray drops that list's
     * first code before sending.
     */
    var mPriceLabelSelected = mutableStateListOf<String>()

    /**
     * The first entry, YEAR_0, is the no-limit default. getServiceLifeArray and getTotalFilter
     * strip it.
     */
    val mServiceLifeLabelList = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "不限", "YEAR_0"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1年以内", "YEAR_1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1-3年", "YEAR_2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "3-6年", "YEAR_3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "6年以上", "YEAR_4")
    )
    /**
     * Holds YEAR_0 until a real range is chosen; the setters keep YEAR_0 and real ranges from
     * being mixed.
     */
    val mServiceLifeSelected = mutableStateListOf<String>()
    /**
     * Loss levels have no default entry, so an empty list means the filter is not sent.
     */
    var mLossLevelSelected = arrayListOf<String>()

    //其他条件弹窗选择条数
    var otherFilterCount = mutableIntStateOf(0)

    /**
     * Starts as ViewState.Loading.
     */
    var viewState = mutableStateOf<ViewState<PhaseSaleCarListV3Response>>(ViewState.Loading)

    //余额不足弹窗
    var isShowNoEnoughMoneyDialog = mutableStateOf(false)

    //协议弹窗
    var isShowPhaseSaleProtocolDialog = mutableStateOf(false)

    /**
     * 收藏车辆
     */
    var mAttentionViewState = MutableLiveData<ViewState<PhaseSaleAttentionResponse>>()

    /**
     * 添加关注
     */
    var mAddPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * 取消关注
     */
    var mCancelPreferenceViewState = MutableLiveData<ViewState<BaseResponse>>()

    /**
     * The success block of getCarShareUrl fills mShareDesc and brandNo on the response object.
     */
    val mVehicleShareViewState = MutableLiveData<ViewState<VehicleShareResponse>>()

    /**
     * Seeds the three lists that use a default entry, so the "all" state holds before any tap. The
     * price list starts empty.
     */
    init {
        mUserId.value = LoginResponse.userId
        mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
        mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
        mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
    }

    /**
     * Applies the preset named by mOrder to the filter state and chips. It does not reload, so for
     * the preset to reach the first request, set mOrder, call this method, and then load. Example:
     * mOrder "1" clears the accident list and the chips, then selects source entries 1 and 5 ("碰撞"
     * and "水淹碰撞") and adds both as chips. Any value other than "1", "2" or "3" changes nothing.
     */
    fun initAccidentModel() {
        // Preset "3" sets energy to "1" and replaces all chips with a single new-energy chip; the
        // accident state keeps its default.
        if (mOrder == "3") {
            mNewEnergy.value = "1"
            mFilterRecord.clear()
            mFilterRecord.clear()
            mFilterRecord.add(
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.ENERGY,
                    "新能源", "1"
                )
            )
        }
        if (mOrder == "1") {
            mAccidentTypeSelected.clear()
            mAccidentTypeSelected.add(mAccidentTypeSourceData[1].filterCode)
            mAccidentTypeSelected.add(mAccidentTypeSourceData[5].filterCode)

            mFilterRecord.clear()
            mFilterRecord.add(mAccidentTypeSourceData[1])
            mFilterRecord.add(mAccidentTypeSourceData[5])
        }
        // Preset "2" selects entries 2 and 5 ("水淹" and "水淹碰撞") in the same way as preset "1".
        if (mOrder == "2") {
            mAccidentTypeSelected.clear()
            mAccidentTypeSelected.add(mAccidentTypeSourceData[2].filterCode)
            mAccidentTypeSelected.add(mAccidentTypeSourceData[5].filterCode)

            mFilterRecord.clear()
            mFilterRecord.add(mAccidentTypeSourceData[2])
            mFilterRecord.add(mAccidentTypeSourceData[5])
        }
    }

    /**
     * Returns every category to its default: energy "2", the "0", "全部" and YEAR_0 defaults, and
     * empty sets and lists elsewhere. It then clears the chips, recounts and reloads.
     * mInputBrandNo, topTitleSelected and mOrder are left untouched.
     */
    fun resetFilterRecord() {
        mFilterRecord.clear()

        mNewEnergy.value = "2"

        mCarLevelSelectedData.clear()
        mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
        mCarLevelPaoChildren.clear()
        mCarLevelSUVChildren.clear()
        mCarLevelJiaoChildren.clear()
        mCarLevelShangChildren.clear()

        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)

        mSortTypeSelected.value = ""

        // These filters are read-only sets held in vars, so they are reset by assigning new empty
        // sets.
        mBrand = setOf()

        mPlaceSelected = setOf()
        mPlaceHouseholdRegistration = setOf()

        mLossLevelSelected.clear()

        mServiceLifeSelected.clear()
        mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)

        mPriceLabelSelected.clear()

        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 删除一个选项
     */
    fun removeFilterOneItem(recordBean: FilterCriteriaBean) {
        // Drops the chip, undoes the matching category state, recounts the badge and reloads.
        // Types not listed below only lose their chip.
        mFilterRecord.remove(recordBean)
        when (recordBean.filterType) {
            FilterCriteriaTypeEnum.ENERGY -> {
                mNewEnergy.value = "2"
            }

            // The chip does not say which list holds its code, so the code is removed from the
            // top-level list and from all four child lists. "0" comes back only when every one of
            // them is empty.
            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                mCarLevelSelectedData.remove(recordBean.filterCode)
                mCarLevelPaoChildren.remove(recordBean.filterCode)
                mCarLevelSUVChildren.remove(recordBean.filterCode)
                mCarLevelJiaoChildren.remove(recordBean.filterCode)
                mCarLevelShangChildren.remove(recordBean.filterCode)

                if (mCarLevelSelectedData.isEmpty() && mCarLevelPaoChildren.isEmpty() &&
                    mCarLevelSUVChildren.isEmpty() && mCarLevelJiaoChildren.isEmpty() &&
                    mCarLevelShangChildren.isEmpty()
                ) {
                    mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
                }
            }

            // Removing the last accident type restores "全部", so the list is never left empty.
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                mAccidentTypeSelected.remove(recordBean.filterCode)
                if (mAccidentTypeSelected.isEmpty()) {
                    mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
                }
            }

            // Any sort chip clears the sort to "", whatever its code.
            FilterCriteriaTypeEnum.SORT -> {
                mSortTypeSelected.value = ""
            }

            FilterCriteriaTypeEnum.PRICE -> {
                mPriceLabelSelected.remove(recordBean.filterCode)
            }

            // Removing the last service-life range restores YEAR_0.
            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                mServiceLifeSelected.remove(recordBean.filterCode)
                if (mServiceLifeSelected.isEmpty()) {
                    mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
                }
            }

            // Brand chip codes have the form "brandId-seriesId". Example: "12-305" splits into
            // ["12", "305"] and removes the entry with brandId "12" and seriesId "305" from
            // mBrand. A code with any other number of "-" parts leaves mBrand unchanged, although
            // the chip is already gone.
            FilterCriteriaTypeEnum.BRAND_NO -> {
                val list = recordBean.filterCode.split("-")
                if (list.size == 2) {
                    mBrand = mBrand.filter {
                        !(it.brandId == list[0] && it.seriesId == list[1])
                    }.toSet()
                }
            }

            // Parking chips use the code "first-second" built by phaseSalePlaceScreen; the same
            // two-part rule applies.
            FilterCriteriaTypeEnum.PARKING_AREA -> {
                val list = recordBean.filterCode.split("-")
                if (list.size == 2) {
                    mPlaceSelected = mPlaceSelected.filter {
                        !(it.first == list[0] && it.second == list[1])
                    }.toSet()
                }
            }

            // Household-place chips use the same "first-second" form and the same two-part rule.
            FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE -> {
                val list = recordBean.filterCode.split("-")
                if (list.size == 2) {
                    mPlaceHouseholdRegistration = mPlaceHouseholdRegistration.filter {
                        !(it.first == list[0] && it.second == list[1])
                    }.toSet()
                }
            }

            // Loss level and price have no default entry, so removing their last code leaves them
            // empty.
            FilterCriteriaTypeEnum.LOSS_LEVEL -> {
                mLossLevelSelected.remove(recordBean.filterCode)
            }

            else -> {}
        }

        // Recounts before reloading, so the badge matches the filters sent with the request.
        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 选项卡筛选流程
     */
    fun setFilterItem(filterBean: FilterCriteriaBean) {
        // Applies a tap on a filter option. Each branch updates the category state and its chips,
        // and every branch except the car-level dialog branches reloads. Types not listed here are
        // ignored.
        when (filterBean.filterType) {
            // Energy is single-choice: all energy chips are removed before the new state is
            // decided.
            FilterCriteriaTypeEnum.ENERGY -> {
                mFilterRemoveItems.clear()
                for (bean in mFilterRecord) {
                    if (bean.filterType == FilterCriteriaTypeEnum.ENERGY) {
                        mFilterRemoveItems.add(bean)
                    }
                }
                mFilterRecord.removeAll(mFilterRemoveItems)

                // Code "2" means no energy filter and never becomes a chip. Tapping the active
                // code again turns the filter off. Example: state "2", tap "1" gives "1" with a
                // chip; tap "1" again gives "2" with no chip.
                if (filterBean.filterCode == "2") {
                    mNewEnergy.value = "2"
                } else {
                    if (mNewEnergy.value == filterBean.filterCode) {
                        mNewEnergy.value = "2"//取消筛选
                    } else {
                        mNewEnergy.value = filterBean.filterCode
                        mFilterRecord.add(filterBean)
                    }
                }

                initPageData()
            }

            // Car level: "0" resets every level and child list, closes any dialog and drops every
            // CAR_LEVEL chip.
            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                when (filterBean.filterCode) {
                    "0" -> {//全部
                        mCarLevelDialogShow.value = false
                        mCarLevelDialogLevel.value = ""

                        mCarLevelPaoChildren.clear()
                        mCarLevelSUVChildren.clear()
                        mCarLevelJiaoChildren.clear()
                        mCarLevelShangChildren.clear()

                        mCarLevelSelectedData.clear()
                        mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)

                        mFilterRemoveItems.clear()
                        for (bean in mFilterRecord) {
                            if (bean.filterType == FilterCriteriaTypeEnum.CAR_LEVEL) {
                                mFilterRemoveItems.add(bean)
                            }
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)

                        initPageData()
                    }

                    "7" -> {//走二级弹窗流程
                        // Codes that have sub-levels select nothing here. They load the dialog
                        // with that category's options and its committed children, then open it
                        // without reloading. The choice takes effect only in
                        // sureCarLevelFilterItem.
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelShangSourceData)

                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelShangChildren)

                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogShow.value = true
                    }

                    "6" -> {//走二级弹窗流程
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelJiaoSourceData)

                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelJiaoChildren)

                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogShow.value = true
                    }

                    "4" -> {//走二级弹窗流程
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelSUVSourceData)

                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelSUVChildren)

                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogShow.value = true
                    }

                    "3" -> {//走二级弹窗流程
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelPaoSourceData)

                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelPaoChildren)

                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogShow.value = true
                    }

                    else -> {
                        // Plain level codes toggle. A code that is already selected is removed
                        // with its chip, and "0" is restored if nothing remains in any level list.
                        // Otherwise "0" is dropped and the code is added with its chip. Example:
                        // {"0"}, tap "1" gives {"1"}; tap "1" again gives {} and then {"0"}.
                        mCarLevelDialogLevel.value = ""
                        mCarLevelDialogShow.value = false

                        if (mCarLevelSelectedData.contains(filterBean.filterCode)) {
                            mCarLevelSelectedData.remove(filterBean.filterCode)

                            mFilterRemoveItems.clear()
                            for (bean in mFilterRecord) {
                                if (bean.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && bean.filterCode == filterBean.filterCode) {
                                    mFilterRemoveItems.add(bean)
                                }
                            }
                            mFilterRecord.removeAll(mFilterRemoveItems)

                            if (mCarLevelSelectedData.isEmpty() && mCarLevelPaoChildren.isEmpty() && mCarLevelSUVChildren.isEmpty() && mCarLevelJiaoChildren.isEmpty() && mCarLevelShangChildren.isEmpty()) {
                                mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
                            }
                        } else {
                            if (mCarLevelSelectedData.contains(mCarLevelSourceData[0].filterCode)) {
                                mCarLevelSelectedData.remove(mCarLevelSourceData[0].filterCode)
                            }
                            mCarLevelSelectedData.add(filterBean.filterCode)
                            mFilterRecord.add(filterBean)
                        }

                        initPageData()
                    }
                }
            }

            // Accident types follow the same toggle rule, with "全部" as the default. Tapping "全部"
            // clears every accident chip and leaves only "全部" selected.
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                if (filterBean.filterCode == mAccidentTypeSourceData[0].filterCode) {
                    mFilterRemoveItems.clear()
                    for (bean in mFilterRecord) {
                        if (bean.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL) {
                            mFilterRemoveItems.add(bean)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)

                    mAccidentTypeSelected.clear()
                    mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
                } else {
                    // Example: {"全部"}, tap "碰撞" gives {"碰撞"} with a chip; tapping "碰撞" again
                    // empties the list and "全部" returns.
                    if (mAccidentTypeSelected.contains(filterBean.filterCode)) {
                        mAccidentTypeSelected.remove(filterBean.filterCode)

                        mFilterRemoveItems.clear()
                        for (bean in mFilterRecord) {
                            if (bean.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL && bean.filterCode == filterBean.filterCode) {
                                mFilterRemoveItems.add(bean)
                            }
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)

                        if (mAccidentTypeSelected.isEmpty()) {
                            mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
                        }
                    } else {
                        if (mAccidentTypeSelected.contains(mAccidentTypeSourceData[0].filterCode)) {
                            mAccidentTypeSelected.remove(mAccidentTypeSourceData[0].filterCode)
                        }

                        mAccidentTypeSelected.add(filterBean.filterCode)
                        mFilterRecord.add(filterBean)
                    }
                }
                initPageData()
            }

            FilterCriteriaTypeEnum.SORT -> {
                // "3" toggles between sort codes "3" and "4"
                if (filterBean.filterCode == "3") {
                    // Starting from "" or any code other than "3" or "4", the first tap on "3"
                    // gives "3".
                    when (mSortTypeSelected.value) {
                        "3" -> mSortTypeSelected.value = "4"
                        "4" -> mSortTypeSelected.value = "3"
                        else -> mSortTypeSelected.value = "3"
                    }
                } else {
                    // Other sort codes are set directly, and tapping the same code again keeps it.
                    // This branch adds no chip for sorting.
                    mSortTypeSelected.value = filterBean.filterCode
                }
                initPageData()
            }

            // Service life follows the same toggle rule, with YEAR_0 as the default. Example:
            // {"YEAR_0"}, tap "YEAR_2" gives {"YEAR_2"}.
            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                if (filterBean.filterCode == mServiceLifeLabelList[0].filterCode) {
                    mFilterRemoveItems.clear()
                    for (bean in mFilterRecord) {
                        if (bean.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE) {
                            mFilterRemoveItems.add(bean)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)

                    mServiceLifeSelected.clear()
                    mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
                } else {
                    if (mServiceLifeSelected.contains(filterBean.filterCode)) {
                        mServiceLifeSelected.remove(filterBean.filterCode)

                        mFilterRemoveItems.clear()
                        for (bean in mFilterRecord) {
                            if (bean.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE && bean.filterCode == filterBean.filterCode) {
                                mFilterRemoveItems.add(bean)
                            }
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)

                        if (mServiceLifeSelected.isEmpty()) {
                            mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
                        }
                    } else {
                        if (mServiceLifeSelected.contains(mServiceLifeLabelList[0].filterCode)) {
                            mServiceLifeSelected.remove(mServiceLifeLabelList[0].filterCode)
                        }

                        mServiceLifeSelected.add(filterBean.filterCode)
                        mFilterRecord.add(filterBean)
                    }
                }
                initPageData()
            }

            else -> {}
        }
    }

    /**
     * Commits the sub-level dialog. It drops the chips whose code starts with the dialog's parent
     * code, copies the working selection into that category's child list, and re-adds chips in
     * source order. It then resets the dialog state, fixes "0" and reloads. It relies on
     * mCarLevelDialogLevel being set: with "" every CAR_LEVEL chip matches the prefix and no
     * branch below runs.
     */
    fun sureCarLevelFilterItem() {
        mFilterRemoveItems.clear()
        for (bean in mFilterRecord) {
            if (bean.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && bean.filterCode.startsWith(
                    mCarLevelDialogLevel.value
                )
            ) {
                mFilterRemoveItems.add(bean)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        when (mCarLevelDialogLevel.value) {
            "7" -> {
                mCarLevelShangChildren.clear()
                mCarLevelShangChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelShangChildren.isNotEmpty()) {
                    for (bean in mCarLevelShangSourceData) {
                        if (mCarLevelShangChildren.contains(bean.filterCode)) {
                            mFilterRecord.add(bean)
                        }
                    }
                }
            }

            "6" -> {
                mCarLevelJiaoChildren.clear()
                mCarLevelJiaoChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelJiaoChildren.isNotEmpty()) {
                    // Chips are added in source-list order, not selection order. Example: a
                    // working selection of {"6-3", "6-1"} adds the 6-1 chip first, then the 6-3
                    // chip.
                    for (bean in mCarLevelJiaoSourceData) {
                        if (mCarLevelJiaoChildren.contains(bean.filterCode)) {
                            mFilterRecord.add(bean)
                        }
                    }
                }
            }

            "4" -> {
                mCarLevelSUVChildren.clear()
                mCarLevelSUVChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelSUVChildren.isNotEmpty()) {
                    for (bean in mCarLevelSUVSourceData) {
                        if (mCarLevelSUVChildren.contains(bean.filterCode)) {
                            mFilterRecord.add(bean)
                        }
                    }
                }
            }

            "3" -> {
                mCarLevelPaoChildren.clear()
                mCarLevelPaoChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelPaoChildren.isNotEmpty()) {
                    for (bean in mCarLevelPaoSourceData) {
                        if (mCarLevelPaoChildren.contains(bean.filterCode)) {
                            mFilterRecord.add(bean)
                        }
                    }
                }
            }
        }

        mCarLevelDialogShow.value = false
        mCarLevelDialogSelected.clear()
        mCarLevelDialogData.clear()
        mCarLevelDialogLevel.value = ""

        // With no children anywhere, "0" is added only if the top-level list is empty. Otherwise
        // any sub-level counts as a real choice and "0" is dropped. Example: selected {"0"} with
        // Pao children {"3-1"} gives selected {}.
        if (mCarLevelPaoChildren.isEmpty() && mCarLevelSUVChildren.isEmpty() && mCarLevelJiaoChildren.isEmpty() && mCarLevelShangChildren.isEmpty()) {
            if (mCarLevelSelectedData.isEmpty()) {
                mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
            }
        } else {
            if (mCarLevelSelectedData.isNotEmpty() && mCarLevelSelectedData.contains(mCarLevelSourceData[0].filterCode)) {
                mCarLevelSelectedData.remove(mCarLevelSourceData[0].filterCode)
            }
        }

        initPageData()
    }

    /**
     * Packs all filter state for the combined-filter screen and maps the default states to empty
     * values: energy "2" becomes "", a level list starting with "0" becomes an empty list, and the
     * same applies to YEAR_0 and "全部". phaseSaleTotalFilter maps them back.
     */
    fun getTotalFilter(): PhaseSaleTotalFilterEvent {
        return PhaseSaleTotalFilterEvent(
            mFilterRecord,
            mBrand,
            mPriceLabelSelected,
            if (mNewEnergy.value == "2") "" else mNewEnergy.value,
            if (mCarLevelSelectedData.isNotEmpty() && mCarLevelSelectedData[0] == mCarLevelSourceData[0].filterCode) listOf() else mCarLevelSelectedData,
            mCarLevelPaoChildren, mCarLevelSUVChildren, mCarLevelJiaoChildren, mCarLevelShangChildren,
            if (mServiceLifeSelected.isNotEmpty() && mServiceLifeSelected[0] == mServiceLifeLabelList[0].filterCode) listOf() else mServiceLifeSelected,
            if (mAccidentTypeSelected.isNotEmpty() && mAccidentTypeSelected[0] == mAccidentTypeSourceData[0].filterCode) listOf() else mAccidentTypeSelected,
            mLossLevelSelected, mPlaceSelected, mPlaceHouseholdRegistration,
            mSortTypeSelected.value, mOrder
        )
    }

    /**
     * The badge counts only price, loss-level and household-place entries; brand, parking, energy,
     * levels and sort are not included. Example: 2 prices, 1 loss level and no places give 3.
     */
    fun settingOtherFilterCount() {
        otherFilterCount.intValue =
            mPriceLabelSelected.size + mLossLevelSelected.size + mPlaceHouseholdRegistration.size
    }

    /**
     * 选择品牌选项
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSaleBrandFilterToList")
    fun phaseSaleBrandScreen(event: VehicleBrandEvent) {
        // Runs on the main thread for event-bus posts tagged "phaseSaleBrandFilterToList". It
        // replaces all brand chips and mBrand with the event's list. Chip text is
        // "brandName-seriesName" and chip code is "brandId-seriesId", the form that
        // removeFilterOneItem splits. An empty list clears the brand filter.
        mFilterRemoveItems.clear()
        for (bean in mFilterRecord) {
            if (bean.filterType == FilterCriteriaTypeEnum.BRAND_NO) {
                mFilterRemoveItems.add(bean)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        mBrand = event.eventList.toSet()
        for (bean in event.eventList) {
            mFilterRecord.add(
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.BRAND_NO,
                    "${bean.brandName}-${bean.seriesName}",
                    "${bean.brandId}-${bean.seriesId}"
                )
            )
        }
        initPageData()
    }

    /**
     * 其他筛选回传筛选条件
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "phaseSaleTotalFilterBack")
    fun phaseSaleTotalFilter(filterEvent: PhaseSaleTotalFilterEvent) {
        // Runs for posts tagged "phaseSaleTotalFilterBack". It starts from resetFilterRecord, so
        // every category begins at its default, then overwrites each category with the event's
        // values. Where the event gives an empty list, the default entry is restored.
        resetFilterRecord()

        mFilterRecord.addAll(filterEvent.filterRecord)
        mBrand = filterEvent.brand
        mPriceLabelSelected.clear()
        // An empty price list from the event becomes the first code of mPriceLabelList, which
        // getPriceArray later drops from the request.
        if (filterEvent.price.isEmpty()) {
            mPriceLabelSelected.add(mPriceLabelList[0].filterCode)
        } else {
            mPriceLabelSelected.addAll(filterEvent.price)
        }
        // An empty energy value maps back to "2", reversing getTotalFilter.
        mNewEnergy.value = filterEvent.newEnergy.ifEmpty { "2" }
        mCarLevelSelectedData.clear()
        mCarLevelSelectedData.addAll(filterEvent.carLevelSelectedData)
        mCarLevelPaoChildren.clear()
        mCarLevelPaoChildren.addAll(filterEvent.carLevelPaoChildren)
        mCarLevelSUVChildren.clear()
        mCarLevelSUVChildren.addAll(filterEvent.carLevelSUVChildren)
        mCarLevelJiaoChildren.clear()
        mCarLevelJiaoChildren.addAll(filterEvent.carLevelJiaoChildren)
        mCarLevelShangChildren.clear()
        mCarLevelShangChildren.addAll(filterEvent.carLevelShangChildren)

        // "0" is restored only when the event brings no level at all, neither top-level nor
        // sub-level.
        if (mCarLevelSelectedData.isEmpty() && mCarLevelPaoChildren.isEmpty() && mCarLevelSUVChildren.isEmpty() && mCarLevelJiaoChildren.isEmpty() && mCarLevelShangChildren.isEmpty()
        ) {
            mCarLevelSelectedData.add(mCarLevelSourceData[0].filterCode)
        }

        mServiceLifeSelected.clear()
        mServiceLifeSelected.addAll(filterEvent.serviceLifeSelected)
        if (mServiceLifeSelected.isEmpty()) {
            mServiceLifeSelected.add(mServiceLifeLabelList[0].filterCode)
        }

        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.addAll(filterEvent.accidentTypeSelected)
        if (mAccidentTypeSelected.isEmpty()) {
            mAccidentTypeSelected.add(mAccidentTypeSourceData[0].filterCode)
        }

        mLossLevelSelected.clear()
        mLossLevelSelected.addAll(filterEvent.lossLevelSelected)

        // The place sets are replaced whole by the event's sets.
        mPlaceSelected = filterEvent.parkingAreaSelected
        mPlaceHouseholdRegistration = filterEvent.placeHouseholdRegistration
        mSortTypeSelected.value = filterEvent.sortTypeSelected

        // Recounts only after every category is set, because the count reads price, loss-level and
        // household data.
        settingOtherFilterCount()
        initPageData()
    }

    /**
     * 选择地点
     */
    fun phaseSalePlaceScreen() {
        // Rebuilds the parking chips from mPlaceSelected, which the caller must assign before
        // calling. Each pair gives a chip whose text and code are both "first-second". The badge
        // is not recounted, because parking is not part of it.
        mFilterRemoveItems.clear()
        for (bean in mFilterRecord) {
            if (bean.filterType == FilterCriteriaTypeEnum.PARKING_AREA) {
                mFilterRemoveItems.add(bean)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        val collection = arrayListOf<FilterCriteriaBean>()
        for (pair in mPlaceSelected) {
            val first = pair.first
            val second = pair.second
            collection.add(
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.PARKING_AREA,
                    "$first-$second", "$first-$second"
                )
            )
        }
        mFilterRecord.addAll(collection)
        initPageData()
    }

    /**
     * 输入车牌号筛选
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "filterBrandNo")
    fun phaseSaleFilterBrandNo(brandNo: String) {
        // The plate number arrives on tag "filterBrandNo". getArrayMapData sends it as brandNo on
        // every request, even when it is "", and resetFilterRecord does not clear it.
        mInputBrandNo.value = brandNo
        initPageData()
    }

    /**
     * Builds carType as comma-joined display texts, or returns "" while "0" is selected. Texts
     * follow the order of the source lists, not the tap order. Example: selected {"1"} and Pao
     * children {"3-2"} give "皮卡,软顶敞篷".
     */
    private fun getCarType(): String {
        if (mCarLevelSelectedData.contains("0"))
            return ""
        val list = arrayListOf<String>()
        for (bean in mCarLevelSourceData) {
            if (mCarLevelSelectedData.contains(bean.filterCode)) {
                list.add(bean.filterText)
            }
        }
        for (bean in mCarLevelPaoSourceData) {
            if (mCarLevelPaoChildren.contains(bean.filterCode)) {
                list.add(bean.filterText)
            }
        }
        for (bean in mCarLevelSUVSourceData) {
            if (mCarLevelSUVChildren.contains(bean.filterCode)) {
                list.add(bean.filterText)
            }
        }
        for (bean in mCarLevelJiaoSourceData) {
            if (mCarLevelJiaoChildren.contains(bean.filterCode)) {
                list.add(bean.filterText)
            }
        }
        for (bean in mCarLevelShangSourceData) {
            if (mCarLevelShangChildren.contains(bean.filterCode)) {
                list.add(bean.filterText)
            }
        }
        return list.joinToString(",")
    }

    /**
     * Drops YEAR_0 and sorts as strings. Example: {"YEAR_3", "YEAR_1"} gives ["YEAR_1", "YEAR_3"].
     */
    private fun getServiceLifeArray(): List<String> {
        val collection = arrayListOf<String>()
        for (serviceLife in mServiceLifeSelected) {
            if (serviceLife != mServiceLifeLabelList[0].filterCode) {
                collection.add(serviceLife)
            }
        }
        return collection.sortedBy { it }
    }

    /**
     * Drops the first price-list code and sorts numerically. Codes that do not parse as Int get a
     * null key, which sortedBy puts first. Example: {"30", "5"} gives ["5", "30"], where a string
     * sort would give ["30", "5"].
     */
    private fun getPriceArray(): List<String> {
        val collection = arrayListOf<String>()
        for (price in mPriceLabelSelected) {
            if (price != mPriceLabelList[0].filterCode) {
                collection.add(price)
            }
        }
        return collection.sortedBy { it.toIntOrNull() }
    }

    /**
     * Built fresh on each fetch, so the request reflects the state at that moment. Optional keys
     * are omitted while their category is at its default; orderBy and brandNo are always present,
     * possibly as "".
     */
    private fun getArrayMapData(): ArrayMap<String, Any> {
        val map = arrayMapOf<String, Any>()
        map["counts"] = pageSize.toString()
        map["pageSize"] = pageIndex.toString()
        map["allOrBid"] = topTitleSelected.intValue
        map["isShowHighFlag"] = isShowHighFlag
        if (mBrand.isNotEmpty()) {
            // Only series ids are sent; brand ids are used only to match chips.
            map["brand"] = mBrand.map { it.seriesId }.joinToString(",")
        }
        // "全部" is the first accident source code, so the default state sends no modelNo.
        if (!mAccidentTypeSelected.contains("全部")) {
            map["modelNo"] = mAccidentTypeSelected.joinToString(",")
        }
        val serviceLifeArray = getServiceLifeArray()
        if (serviceLifeArray.isNotEmpty()) {
            map["yearEnums"] = serviceLifeArray.joinToString(",")
        }
        val priceArray = getPriceArray()
        if (priceArray.isNotEmpty()) {
            map["secondPriceEnums"] = priceArray.joinToString(",")
        }
        if (mLossLevelSelected.isNotEmpty()) {
            map["accidentLevel"] = mLossLevelSelected.joinToString(",")
        }
        if (mPlaceSelected.isNotEmpty()) {
            map["place"] = mPlaceSelected.map { "${it.first}-${it.second}" }.joinToString(",")
        }
        if (mPlaceHouseholdRegistration.isNotEmpty()) {
            map["registerAddress"] =
                mPlaceHouseholdRegistration.map { "${it.first}-${it.second}" }.joinToString(",")
        }
        // "2" is the no-energy-filter state, so fuel is sent only for a real choice.
        if (mNewEnergy.value != "2") {
            map["fuel"] = mNewEnergy.value
        }
        map["orderBy"] = mSortTypeSelected.value
        val carType = getCarType()
        if (carType.isNotEmpty()) {
            map["carType"] = carType
        }
        map["brandNo"] = mInputBrandNo.value
        // Codes "1" to "4" are never sent as order, and for "1" to "3" initAccidentModel has
        // already turned them into filter state. Example: mOrder "5" sends order=5, while "3"
        // sends nothing here but fuel=1 through the energy preset.
        if (mOrder.isNotEmpty() && mOrder != "1" && mOrder != "2" && mOrder != "3" && mOrder != "4") {
            map["order"] = mOrder
        }
        return map
    }

    /**
     * The first page and later pages use the same parameter builder; they differ only in the
     * pageSize and pageIndex values read into it.
     */
    override fun fetchFirstPage(): Flow<PhaseSaleCarListV3Response> {
        return PhaseSaleService.getPhaseSaleV3(getArrayMapData())
    }

    override fun fetchNextPage(): Flow<PhaseSaleCarListV3Response> {
        return PhaseSaleService.getPhaseSaleV3(getArrayMapData())
    }

    /**
     * Null data gives an empty list and leaves the tab counts as they were. Otherwise the unread
     * and quoted counts are updated before the items are returned, and a null resultlist also
     * gives an empty list.
     */
    override fun transformResponseToList(response: PhaseSaleCarListV3Response): List<PhaseSaleV3Bean> {
        if (response.data == null) {
            return emptyList()
        }

        topTitleUnreadCount.intValue = response.data.noBlowerCount.transitionInteger()
        topTitleQuotedCount.intValue = response.data.priceCount.transitionInteger()

        return response.data.resultlist ?: emptyList()
    }

    /**
     * Every filter change reloads through this method, so each change restarts from the first
     * page.
     */
    fun initPageData() {
        loadFirstPage()
    }

    /**
     * 收藏车辆
     */
    fun attentionCar(carId: String?) {
        // Toggles the favorite through launch. On success, and only while the list is in the
        // Success state, the item with a matching id is copied with isAttion flipped between "1"
        // and "0", and other items are kept as they are. loadMore and isRefreshing are carried
        // over into the new ListUiSate.
        launch(
            flowObject = PhaseSaleService.attentionPhaseSaleCarCompose(carId),
            liveData = mAttentionViewState,
            handleSuccessBlock = {
                if (uiState.value.initial is InitialLoadState.Success) {
                    val items = (uiState.value.initial as InitialLoadState.Success).items
                    val itemList = items.map { bean ->
                        if (bean.id == carId) {
                            // The message is chosen from the old value: "1" (already favorited)
                            // gives "已取消收藏", and anything else gives "已收藏". The response data is
                            // replaced before it reaches mAttentionViewState's observers through
                            // launch.
                            it.data = if (bean.isAttion == "1") "已取消收藏" else "已收藏"
                            bean.copy(
                                isAttion = if (bean.isAttion == "1") "0" else "1"
                            )
                        } else {
                            bean
                        }
                    }
                    val success = InitialLoadState.Success(itemList)
                    updateUiState(
                        ListUiSate(
                            success,
                            uiState.value.loadMore,
                            uiState.value.isRefreshing
                        )
                    )
                }
            }
        )
    }

    /**
     * "1" means the car is already preferred and triggers a cancel; any other value, null
     * included, triggers an add. A null carId is sent as "". On success the matching item is
     * copied with the new flag, as in attentionCar.
     */
    fun preferenceCar(isPreference: String?, carId: String?) {
        if (isPreference == "1") {
            launch(
                flowObject = CommonService.cancelPreferenceCompose(carId ?: "", "1057"),
                liveData = mCancelPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val items = (uiState.value.initial as InitialLoadState.Success).items
                        val itemList = items.map {
                            if (it.id == carId) {
                                it.copy(isPreference = "0")
                            } else {
                                it
                            }
                        }
                        val success = InitialLoadState.Success(itemList)
                        updateUiState(
                            ListUiSate(
                                success,
                                uiState.value.loadMore,
                                uiState.value.isRefreshing
                            )
                        )
                    }
                }
            )

        } else {
            launch(
                flowObject = CommonService.addPreferenceCompose(carId ?: "", "1057"),
                liveData = mAddPreferenceViewState,
                handleSuccessBlock = {
                    if (uiState.value.initial is InitialLoadState.Success) {
                        val items = (uiState.value.initial as InitialLoadState.Success).items
                        val itemList = items.map {
                            if (it.id == carId) {
                                it.copy(isPreference = "1")
                            } else {
                                it
                            }
                        }
                        val success = InitialLoadState.Success(itemList)
                        updateUiState(
                            ListUiSate(
                                success,
                                uiState.value.loadMore,
                                uiState.value.isRefreshing
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * 顶部选项卡：全部/未浏览/已浏览/未报价/已报价，按 allOrBid 重新加载
     */
    fun onTopTitleSelected(index: Int) {
        // Stores the tab index that getArrayMapData sends as allOrBid, then reloads from the first
        // page.
        topTitleSelected.intValue = index
        initPageData()
    }

    /**
     * 点击车辆：余额不足（isShowMC 为 "1"）提示余额不足，需先同意竞买协议时弹出协议，否则进入拍卖详情
     */
    fun onCarClick(context: Context, carBean: PhaseSaleV3Bean) {
        // The bean is stored first, so it is available after either dialog. The balance check
        // comes before the protocol check, and navigation happens only when neither dialog
        // applies.
        mClickCarBean = carBean
        if (carBean.isShowMC == "1") {
            isShowNoEnoughMoneyDialog.value = true
        } else if (LoginResponse.phaseSaleProtocol) {
            isShowPhaseSaleProtocolDialog.value = true
        } else {
            context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, carBean.id))
        }
    }

    /**
     * Passes the card's current flag, so one tap always asks for the opposite state.
     */
    fun onPreferenceClick(carBean: PhaseSaleV3Bean) = preferenceCar(carBean.isPreference, carBean.id)

    fun onShareClick(carBean: PhaseSaleV3Bean) = getCarShareUrl(carBean)

    fun onAttentionClick(carBean: PhaseSaleV3Bean) = attentionCar(carBean.id)

    /**
     * Requests a share link. On success, mShareDesc is set to three lines: loss type, first
     * registration date and storage place, with null fields shown as "". The vehicle's plate
     * number is copied onto the response.
     */
    fun getCarShareUrl(carBean: PhaseSaleV3Bean) {
        launch(
            flowObject = AuctionService.getCarShareUrlCompose(carBean.id, "1057"),
            liveData = mVehicleShareViewState,
            handleSuccessBlock = {
                it.mShareDesc = "损失类型:${carBean.modelNo ?: ""}\n初登日期:${
                    carBean.displayFirstTime ?: ""
                }\n暂存地:${carBean.place ?: ""}"
                it.brandNo = carBean.brandNo
            }
        )
    }
}
