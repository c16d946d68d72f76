/*
 * Keeps the state of a vehicle filter screen and turns it into a count query. Each kind of choice
 * lives in its own Compose state field: code lists, sets of pairs, or single codes. Alongside
 * these, mFilterRecord holds one FilterCriteriaBean per active choice, so each choice can be
 * listed and removed on its own. Every method that changes a selection updates both sides and then
 * calls getPageData, which rebuilds the request parameters and stores the returned count in
 * mSeriesCount. initPageData restores an earlier state from an event, and sendFilter posts the
 * current state back under a tag.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleTotalFilterEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.mode.service.PhaseSaleService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class PhaseSaleTotalFilterViewModel @Inject constructor() : BaseViewStateViewModel() {

    var isScrolling = mutableStateOf(false)

    //基本信息 事故详情 停放地 户籍地 排序 其他
    val mLabelList = listOf("基本信息", "事故详情", "停放地", "户籍地", "排序", "其他")
    var mCurrentModule = mutableIntStateOf(0)
    var mBlockPositions = mutableStateMapOf<Int, Int>()

    var mSeriesCount = mutableIntStateOf(0)

    /**
     * Raw order value restored by initPageData; getArrayMapData forwards it only when it is
     * non-empty and not one of "1" to "4".
     */
    var mOrder = ""
    /**
     * Tells which drawer is open: 1 for parking place (showParkingAreaSelect), 2 for household
     * registration place (showSelectCarLocationEvent).
     */
    var mDrawerType = 0

    /**
     * One entry per active choice. For list filters its filterCode equals the code kept in the
     * matching selection list, which is how removeFilterOneItem finds what to undo. Pair-based
     * filters encode their code as "first-second".
     */
    var mFilterRecord = mutableStateListOf<FilterCriteriaBean>()
    /**
     * Shared scratch list, cleared before each use. Matches are collected here first and removed
     * from mFilterRecord after the loop, so mFilterRecord is never changed while it is being
     * iterated.
     */
    val mFilterRemoveItems = ArrayList<FilterCriteriaBean>()

    var isShowDrawer = mutableStateOf(false)

    /**
     * Working copy shown in the open drawer, seeded from the current parking or household
     * selection when the drawer opens.
     */
    var mDrawerSelected = mutableStateOf(emptySet<Pair<String, String>>())

    /**
     * Chosen parking places as pairs. Each pair becomes a "first-second" record in
     * parkingAreaFilter and the "place" parameter in getArrayMapData.
     */
    var mParkingAreaSelected = mutableStateOf(emptySet<Pair<String, String>>())

    /**
     * Chosen household registration places, handled like mParkingAreaSelected but sent as
     * "registerAddress".
     */
    var mPlaceHouseholdRegistration = mutableStateOf(emptySet<Pair<String, String>>())

    //新能源
    val mNewEnergyData = listOf(
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ENERGY,
            "新能源", "1",
            R.mipmap.icon_energy_new_default_260319,
            R.mipmap.icon_energy_new_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.ENERGY,
            "非新能源", "0",
            R.mipmap.icon_energy_no_new_default_260319,
            R.mipmap.icon_energy_no_new_selected_260319
        )
    )
    /**
     * Holds "1", "0", "2" or "". "2" is what removal and reset set, and getArrayMapData omits
     * "fuel" only for "2". Any other value, including "", is sent as is.
     */
    var mNewEnergy = mutableStateOf("")

    //车型
    val mCarLevelSourceData = listOf(
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "皮卡", "1",
            R.mipmap.icon_pickup_default_260319,
            R.mipmap.icon_pickup_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "摩托", "2",
            R.mipmap.icon_motorcycle_default_260319,
            R.mipmap.icon_motorcycle_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3",
            R.mipmap.icon_sports_car_default_260319,
            R.mipmap.icon_sports_car_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4",
            R.mipmap.icon_suv_default_260319,
            R.mipmap.icon_suv_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "MPV", "5",
            R.mipmap.icon_mpv_default_260319,
            R.mipmap.icon_mpv_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "轿车", "6",
            R.mipmap.icon_sedan_default_260319,
            R.mipmap.icon_sedan_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "商用车", "7",
            R.mipmap.icon_commercial_default_260319,
            R.mipmap.icon_commercial_selected_260319
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.CAR_LEVEL, "其他", "8",
            R.mipmap.icon_other_default_260319,
            R.mipmap.icon_other_selected_260319
        )
    )
    /**
     * Top-level car-level codes toggled directly (all codes other than 3, 4, 6 and 7 when chosen
     * through setFilterItem), or restored by initPageData.
     */
    val mCarLevelSelectedData = mutableStateListOf<String>()
    /**
     * Child codes take the form "parent-child". The prefix lets sureCarLevelFilterItem drop a
     * group's old records with startsWith, for example level "3" matches "3-1" through "3-4".
     */
    val mCarLevelPaoSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶跑车", "3-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "软顶敞篷", "3-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶敞篷", "3-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3-4")
    )
    /**
     * Chosen sports-car child codes. They are replaced as a whole when the car-level dialog is
     * confirmed for level "3".
     */
    val mCarLevelPaoChildren = mutableStateListOf<String>()
    val mCarLevelSUVSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV跨界", "4-2")
    )
    val mCarLevelSUVChildren = mutableStateListOf<String>()
    val mCarLevelJiaoSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢车", "6-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢车", "6-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "掀背车", "6-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢跨界", "6-4"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行车", "6-5"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行跨界", "6-6"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢跨界", "6-7")
    )
    val mCarLevelJiaoChildren = mutableStateListOf<String>()
    val mCarLevelShangSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "房车", "7-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "货车", "7-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "客车", "7-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "微面", "7-4")
    )
    val mCarLevelShangChildren = mutableStateListOf<String>()

    /**
     * Title of the child dialog, taken from mCarLevelSourceData by fixed index. The index is code
     * minus one: 2, 3, 5 and 6 for codes 3, 4, 6 and 7.
     */
    val mCarLevelDialogTitle = mutableStateOf("")
    /**
     * True while a child dialog is open. setFilterItem sets it for codes 3, 4, 6 and 7, and
     * sureCarLevelFilterItem clears it.
     */
    val mCarLevelDialogShow = mutableStateOf(false)
    /**
     * Parent code of the open dialog. sureCarLevelFilterItem uses it to choose which child list to
     * write and which records to drop.
     */
    val mCarLevelDialogLevel = mutableStateOf("")
    /**
     * Options shown in the dialog, copied from one of the four child source lists.
     */
    val mCarLevelDialogData = mutableStateListOf<FilterCriteriaBean>()
    /**
     * Dialog's working selection, seeded from the stored children. It is committed only by
     * sureCarLevelFilterItem.
     */
    val mCarLevelDialogSelected = mutableStateListOf<String>()

    //事故车型
    val mAccidentTypeSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "碰撞车", "碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹车", "水淹"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "火烧车", "火烧"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "盗抢车", "盗抢"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹碰撞车", "水淹碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "其他", "其他"),
    )
    /**
     * Accident codes sent as "modelNo"; a "全部" entry stops getArrayMapData from sending the key.
     */
    val mAccidentTypeSelected = mutableStateListOf<String>()
    //损失程度
    val mLossLevelSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "轻微", "1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "一般", "2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "严重", "3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "报废", "4"),
    )
    /**
     * Loss-level codes, joined in selection order into "accidentLevel".
     */
    val mLossLevelSelected = mutableStateListOf<String>()

    /**
     * Sort code. Choosing "3" alternates between "3" and "4"; other codes replace it. It is always
     * sent as "orderBy".
     */
    var mSortTypeSelected = mutableStateOf("")

    /**
     * Chosen brand series from the brand screen. Only each element's seriesId is sent, as "brand".
     */
    var mBrand = mutableStateOf(emptySet<VehicleBrandEventBean>())

    /**
     * Price codes. getPriceArray sorts them by the integer after "_", so each code must end in
     * digits.
     */
    val mPriceLabelSelected = mutableStateListOf<String>()

    /**
     * Codes end in a number after "_", which getServiceLifeArray sorts on, so the query lists
     * ranges in ascending order whatever the tap order.
     */
    val mServiceLifeLabelList = listOf(
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "1年以内", "YEAR_1"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "1-3年", "YEAR_2"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "3-6年", "YEAR_3"
        ),
        FilterCriteriaBean(
            FilterCriteriaTypeEnum.SERVICE_LIFE,
            "6年以上", "YEAR_4"
        )
    )
    val mServiceLifeSelected = mutableStateListOf<String>()

    //页面初始筛选数据
    fun initPageData(filterEvent: PhaseSaleTotalFilterEvent) {
        // Restores every selection from the event, replacing rather than merging. mFilterRecord is
        // copied as given, not rebuilt from the selections, so the event's records and code lists
        // must already agree.
        mFilterRecord.clear()
        mFilterRecord.addAll(filterEvent.filterRecord)
        mBrand.value = filterEvent.brand
        mPriceLabelSelected.clear()
        mPriceLabelSelected.addAll(filterEvent.price)
        mNewEnergy.value = filterEvent.newEnergy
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
        mServiceLifeSelected.clear()
        mServiceLifeSelected.addAll(filterEvent.serviceLifeSelected)
        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.addAll(filterEvent.accidentTypeSelected)
        mLossLevelSelected.clear()
        mLossLevelSelected.addAll(filterEvent.lossLevelSelected)
        mParkingAreaSelected.value = filterEvent.parkingAreaSelected
        mPlaceHouseholdRegistration.value = filterEvent.placeHouseholdRegistration
        mSortTypeSelected.value = filterEvent.sortTypeSelected
        this.mOrder = filterEvent.order

        // One count request after all fields are set, so the query sees the full restored state.
        getPageData()
    }

    //移除某项筛选
    fun removeFilterOneItem(recordBean: FilterCriteriaBean) {
        // Drop the record first. The branch below then undoes the matching selection using the
        // record's filterCode.
        mFilterRecord.remove(recordBean)

        when (recordBean.filterType) {
            FilterCriteriaTypeEnum.ENERGY -> {
                // "2" makes getArrayMapData leave out "fuel".
                mNewEnergy.value = "2"
            }

            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                // A car-level code can be top-level or a child such as "4-2". Removing it from all
                // five lists clears it wherever it is held; lists that lack it are left unchanged.
                mCarLevelSelectedData.remove(recordBean.filterCode)
                mCarLevelPaoChildren.remove(recordBean.filterCode)
                mCarLevelSUVChildren.remove(recordBean.filterCode)
                mCarLevelJiaoChildren.remove(recordBean.filterCode)
                mCarLevelShangChildren.remove(recordBean.filterCode)
            }

            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                mAccidentTypeSelected.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.SORT -> {
                mSortTypeSelected.value = ""
            }
            FilterCriteriaTypeEnum.PRICE -> {
                mPriceLabelSelected.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                mServiceLifeSelected.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.BRAND_NO -> {
                // Brand codes are built as "brandId-seriesId". If either id itself contains "-",
                // the split yields more than two parts and mBrand is left unchanged even though
                // the record was removed.
                val strings = recordBean.filterCode.split("-")
                if (strings.size == 2){
                    mBrand.value = mBrand.value.filterNot { it.brandId == strings[0] && it.seriesId == strings[1] }.toSet()
                }
            }

            FilterCriteriaTypeEnum.PARKING_AREA -> {
                val strings = recordBean.filterCode.split("-")
                if (strings.size == 2){
                    // Rebuilds the set without the pair matching "first-second". Assigning a new
                    // set notifies observers; mutating the old one would not.
                    val list = mParkingAreaSelected.value.filterNot { it.first == strings[0] && it.second==strings[1] }.toSet()
                    mParkingAreaSelected.value = list
                }
            }

            FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE -> {

                val strings = recordBean.filterCode.split("-")
                if (strings.size == 2){
                    val list = mPlaceHouseholdRegistration.value.filterNot { it.first == strings[0] && it.second==strings[1] }.toSet()
                    mPlaceHouseholdRegistration.value = list
                }
            }

            FilterCriteriaTypeEnum.LOSS_LEVEL -> {
                mLossLevelSelected.remove(recordBean.filterCode)
            }

            else -> {

            }
        }

        getPageData()
    }

    //重置筛选
    fun resetFilterRecord() {
        mFilterRecord.clear()

        // Same "no fuel filter" value that removeFilterOneItem uses.
        mNewEnergy.value = "2"

        mCarLevelSelectedData.clear()
        mCarLevelPaoChildren.clear()
        mCarLevelSUVChildren.clear()
        mCarLevelJiaoChildren.clear()
        mCarLevelShangChildren.clear()

        mAccidentTypeSelected.clear()
        mLossLevelSelected.clear()

        // mOrder is not touched here, so an order value restored by initPageData still reaches the
        // query after a reset.
        mSortTypeSelected.value = ""
        mBrand.value = emptySet()

        mParkingAreaSelected.value = emptySet()
        mPlaceHouseholdRegistration.value = emptySet()

        mPriceLabelSelected.clear()

        mServiceLifeSelected.clear()

        // A single request after everything is cleared.
        getPageData()
    }

    /**
     * 打开停放地抽屉 (drawer type 1), starting from the places chosen so far
     */
    fun showParkingAreaSelect() {
        mDrawerType = 1
        // The drawer edits a copy; mParkingAreaSelected stays as it was until it is assigned again
        // and parkingAreaFilter rebuilds the records.
        mDrawerSelected.value = mParkingAreaSelected.value
        isShowDrawer.value = true
    }

    /**
     * 打开户籍地抽屉 (drawer type 2), starting from the places chosen so far
     */
    fun showSelectCarLocationEvent() {
        mDrawerType = 2
        // The same flow as the parking drawer, but seeded from the household registration set.
        mDrawerSelected.value = mPlaceHouseholdRegistration.value
        isShowDrawer.value = true
    }

    //设置筛选项
    fun setFilterItem(filterBean: FilterCriteriaBean) {
        when (filterBean.filterType) {
            FilterCriteriaTypeEnum.ENERGY -> {
                // Only one energy record may exist, so any existing one is removed before
                // deciding. Tapping the current code clears the value to ""; tapping another sets
                // it and records that bean.
                mFilterRemoveItems.clear()
                for (item in mFilterRecord) {
                    if (item.filterType == FilterCriteriaTypeEnum.ENERGY) {
                        mFilterRemoveItems.add(item)
                    }
                }
                mFilterRecord.removeAll(mFilterRemoveItems)
                if (mNewEnergy.value == filterBean.filterCode){
                    mNewEnergy.value = ""
                }else{
                    mNewEnergy.value = filterBean.filterCode
                    mFilterRecord.add(filterBean)
                }
            }

            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                // Codes 3, 4, 6 and 7 have child types. Tapping them opens a dialog seeded with
                // that group's options and current children, instead of toggling the parent code.
                // Each branch still refreshes the count and returns before the toggle code below.
                when(filterBean.filterCode){
                    "3"->{ //跑车
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelPaoSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelPaoChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =  mCarLevelSourceData[2].filterText
                        mCarLevelDialogShow.value = true

                        getPageData()
                        return
                    }
                    "4"->{//SUV
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelSUVSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelSUVChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =  mCarLevelSourceData[3].filterText
                        mCarLevelDialogShow.value = true

                        getPageData()
                        return
                    }
                    "6"->{//轿车
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelJiaoSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelJiaoChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =  mCarLevelSourceData[5].filterText
                        mCarLevelDialogShow.value = true

                        getPageData()
                        return
                    }
                    "7"->{//商用车
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(mCarLevelShangSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelShangChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =  mCarLevelSourceData[6].filterText
                        mCarLevelDialogShow.value = true

                        getPageData()
                        return
                    }
                }

                // Reached only for codes without children. Any open dialog state is cleared before
                // the plain toggle.
                mCarLevelDialogLevel.value = ""
                mCarLevelDialogTitle.value = ""
                mCarLevelDialogShow.value = false

                // Toggle: a present code is removed from the list along with every record of the
                // same type and code, and an absent code is added with its bean. The same pattern
                // repeats for accident model, price, service life and loss level.
                if (mCarLevelSelectedData.contains(filterBean.filterCode)) {
                    mCarLevelSelectedData.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    for (item in mFilterRecord) {
                        if (item.filterType == FilterCriteriaTypeEnum.CAR_LEVEL
                            && item.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(item)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mCarLevelSelectedData.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }

            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                if (mAccidentTypeSelected.contains(filterBean.filterCode)) {
                    mAccidentTypeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    for (item in mFilterRecord) {
                        if (item.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL
                            && item.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(item)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mAccidentTypeSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }

            FilterCriteriaTypeEnum.SORT -> {
                // Example: with "3" stored, tapping "3" gives "4"; tapping again gives "3". From
                // any other value, "3" comes first. No record is added to mFilterRecord for sort.
                if (filterBean.filterCode == "3") {
                    if (mSortTypeSelected.value == "3") {
                        mSortTypeSelected.value = "4"
                    } else {
                        if (mSortTypeSelected.value == "4") {
                            mSortTypeSelected.value = "3"
                        } else {
                            mSortTypeSelected.value = "3"
                        }
                    }
                } else {
                    mSortTypeSelected.value = filterBean.filterCode
                }

            }

            FilterCriteriaTypeEnum.PRICE -> {
                if (mPriceLabelSelected.contains(filterBean.filterCode)) {
                    mPriceLabelSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    for (item in mFilterRecord) {
                        if (item.filterType == FilterCriteriaTypeEnum.PRICE
                            && item.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(item)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mPriceLabelSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }

            }

            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                if (mServiceLifeSelected.contains(filterBean.filterCode)) {
                    mServiceLifeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    for (item in mFilterRecord) {
                        if (item.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE
                            && item.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(item)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mServiceLifeSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }

            }

            FilterCriteriaTypeEnum.LOSS_LEVEL -> {
                if (mLossLevelSelected.contains(filterBean.filterCode)) {
                    mLossLevelSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    for (item in mFilterRecord) {
                        if (item.filterType == FilterCriteriaTypeEnum.LOSS_LEVEL
                            && item.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(item)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mLossLevelSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }

            else -> {

            }
        }
        getPageData()
    }

    //使用抽屉筛选后数据显示

    //停放地
    fun parkingAreaFilter(){
        // Replaces every parking record with one record per pair currently in
        // mParkingAreaSelected. Text and code are both "first-second", which removeFilterOneItem
        // splits back into the pair. The set must be updated before this is called.
        mFilterRemoveItems.clear()
        for (item in mFilterRecord) {
            if (item.filterType == FilterCriteriaTypeEnum.PARKING_AREA) {
                mFilterRemoveItems.add(item)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        val beans=mParkingAreaSelected.value.map {
            FilterCriteriaBean(FilterCriteriaTypeEnum.PARKING_AREA, "${it.first}-${it.second}","${it.first}-${it.second}")
        }
        mFilterRecord.addAll(beans)

        getPageData()
    }
    //户籍地
    fun householdRegistrationPlaceFilter(){
        // Same rebuild as parkingAreaFilter, for household registration places.
        mFilterRemoveItems.clear()
        for (item in mFilterRecord) {
            if (item.filterType == FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE) {
                mFilterRemoveItems.add(item)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        val beans=mPlaceHouseholdRegistration.value.map {
            FilterCriteriaBean(FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE, "${it.first}-${it.second}","${it.first}-${it.second}")
        }
        mFilterRecord.addAll(beans)

        getPageData()
    }

    //确定车型分组后数据显示 【跑车 SUV 轿车 商用车】
    fun sureCarLevelFilterItem() {

        // Drops the open group's parent and child records by code prefix before re-adding the
        // confirmed children. For level "6" this removes "6" and "6-1" through "6-7".
        mFilterRemoveItems.clear()
        for (item in mFilterRecord) {
            if (item.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && item.filterCode.startsWith(mCarLevelDialogLevel.value)) {
                mFilterRemoveItems.add(item)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        when (mCarLevelDialogLevel.value) {
            "3" -> { // 操作 跑车
                // The dialog's working selection becomes the stored children. Records are then
                // added in source-list order, not tap order.
                mCarLevelPaoChildren.clear()
                mCarLevelPaoChildren.addAll(mCarLevelDialogSelected)

                if (mCarLevelPaoChildren.isNotEmpty()) {
                    for (item in mCarLevelPaoSourceData) {
                        if (mCarLevelPaoChildren.contains(item.filterCode)) {
                            mFilterRecord.add(item)
                        }
                    }
                }
            }

            "4" -> { // 操作 SUV
                mCarLevelSUVChildren.clear()
                mCarLevelSUVChildren.addAll(mCarLevelDialogSelected)

                if (mCarLevelSUVChildren.isNotEmpty()) {
                    for (item in mCarLevelSUVSourceData) {
                        if (mCarLevelSUVChildren.contains(item.filterCode)) {
                            mFilterRecord.add(item)
                        }
                    }
                }
            }

            "6" -> { // 操作 轿车
                mCarLevelJiaoChildren.clear()
                mCarLevelJiaoChildren.addAll(mCarLevelDialogSelected)

                if (mCarLevelJiaoChildren.isNotEmpty()) {
                    for (item in mCarLevelJiaoSourceData) {
                        if (mCarLevelJiaoChildren.contains(item.filterCode)) {
                            mFilterRecord.add(item)
                        }
                    }
                }
            }

            "7" -> { // 操作 商用车
                mCarLevelShangChildren.clear()
                mCarLevelShangChildren.addAll(mCarLevelDialogSelected)

                if (mCarLevelShangChildren.isNotEmpty()) {
                    for (item in mCarLevelShangSourceData) {
                        if (mCarLevelShangChildren.contains(item.filterCode)) {
                            mFilterRecord.add(item)
                        }
                    }
                }
            }
        }

        // Resetting all dialog state means the next dialog opens cleanly from the stored children.
        mCarLevelDialogShow.value = false

        mCarLevelDialogSelected.clear()
        mCarLevelDialogData.clear()
        mCarLevelDialogLevel.value = ""
        mCarLevelDialogTitle.value = ""

        getPageData()
    }

    //发送筛选项到上一个页面
    fun sendFilter() {
        // Bundles the current selections. Sets are read through value, while the lists are passed
        // as their state objects.
        val phaseSaleTotalFilterEvent = PhaseSaleTotalFilterEvent(
            filterRecord = mFilterRecord,
            brand = mBrand.value,
            price = mPriceLabelSelected,
            newEnergy = mNewEnergy.value,
            carLevelSelectedData = mCarLevelSelectedData,
            carLevelPaoChildren = mCarLevelPaoChildren,
            carLevelSUVChildren = mCarLevelSUVChildren,
            carLevelJiaoChildren = mCarLevelJiaoChildren,
            carLevelShangChildren = mCarLevelShangChildren,
            serviceLifeSelected = mServiceLifeSelected,
            accidentTypeSelected = mAccidentTypeSelected,
            lossLevelSelected = mLossLevelSelected,
            parkingAreaSelected = mParkingAreaSelected.value,
            placeHouseholdRegistration = mPlaceHouseholdRegistration.value,
            sortTypeSelected = mSortTypeSelected.value
        )
        // Posted under "phaseSaleTotalFilterBack" through sendEventBus from the base class.
        sendEventBus("phaseSaleTotalFilterBack", phaseSaleTotalFilterEvent)
    }

    //订阅 品牌页面的
    @Subscriber(tag = "phaseSaleBrandFilterToList", mode = ThreadMode.MAIN)
    fun phaseSaleBrandScreen(event: VehicleBrandEvent) {
        // Brand results replace, not extend, both the brand set and the BRAND_NO records.
        mFilterRemoveItems.clear()
        for (item in mFilterRecord) {
            if (item.filterType == FilterCriteriaTypeEnum.BRAND_NO) {
                mFilterRemoveItems.add(item)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)

        mBrand.value = event.eventList.toSet()

        for (item in event.eventList) {
            // Display text uses names; the code uses ids in "brandId-seriesId" form, which
            // removeFilterOneItem splits back to find the set entry.
            mFilterRecord.add(
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.BRAND_NO,
                    "${item.brandName}-${item.seriesName}",
                    "${item.brandId}-${item.seriesId}"
                )
            )
        }
        getPageData()
    }

    //用于筛选接口用的 车型
    private fun getCarType(): String {
        // A "0" entry suppresses the whole car-type parameter.
        if (mCarLevelSelectedData.contains("0")) {
            return ""
        }
        val array = arrayListOf<String>()
        // Collects display texts, not codes, in source-list order. Example: selected ["5","1"]
        // with SUV children ["4-2"] gives "皮卡,MPV,SUV跨界".
        mCarLevelSourceData.forEach {
            if (mCarLevelSelectedData.contains(it.filterCode)) {
                array.add(it.filterText)
            }
        }

        mCarLevelPaoSourceData.forEach {
            if (mCarLevelPaoChildren.contains(it.filterCode)) {
                array.add(it.filterText)
            }
        }

        mCarLevelSUVSourceData.forEach {
            if (mCarLevelSUVChildren.contains(it.filterCode)) {
                array.add(it.filterText)
            }
        }

        mCarLevelJiaoSourceData.forEach {
            if (mCarLevelJiaoChildren.contains(it.filterCode)) {
                array.add(it.filterText)
            }
        }

        mCarLevelShangSourceData.forEach {
            if (mCarLevelShangChildren.contains(it.filterCode)) {
                array.add(it.filterText)
            }
        }
        return array.joinToString(",")
    }

    //用于筛选接口用的 服役时长
    private fun getServiceLifeArray(): List<String> {
        // substringAfter("_") keeps the whole string when there is no "_". A non-numeric remainder
        // makes toInt throw NumberFormatException. Example: ["YEAR_3","YEAR_1"] becomes
        // ["YEAR_1","YEAR_3"].
        val sortedList = mServiceLifeSelected.sortedBy { item ->
            // 从项中提取数字（例如"YEAR_2" -> 2）
            item.substringAfter("_").toInt()
        }
        return sortedList
    }

    private fun getPriceArray(): List<String> {
        // Same ordering rule as getServiceLifeArray, applied to price codes.
        val sortedList = mPriceLabelSelected.sortedBy { item ->
            // 从项中提取"_"之后的数字
            item.substringAfter("_").toInt()
        }
        return sortedList
    }

    private fun getArrayMapData(): ArrayMap<String, Any> {
        val arrayMap = ArrayMap<String, Any>()
        // These two keys are fixed for every query.
        arrayMap["allOrBid"] = "0"
        arrayMap["isShowHighFlag"] = "0"
        if (mBrand.value.isNotEmpty()) {
            arrayMap["brand"] = mBrand.value.joinToString(",") { it.seriesId }
        }
        // Without "全部", the key is added even when no accident type is chosen.
        if (!mAccidentTypeSelected.contains("全部")) {
            arrayMap["modelNo"] = mAccidentTypeSelected.joinToString(",")
        }
        val serviceLifeArray = getServiceLifeArray()
        if (serviceLifeArray.isNotEmpty()) {
            arrayMap["yearEnums"] = serviceLifeArray.joinToString(",")
        }
        val priceArray = getPriceArray()
        if (priceArray.isNotEmpty()) {
            arrayMap["secondPriceEnums"] = priceArray.joinToString(",")
        }
        if (mLossLevelSelected.isNotEmpty()) {
            arrayMap["accidentLevel"] = mLossLevelSelected.joinToString(",")
        }
        if (mParkingAreaSelected.value.isNotEmpty()) {
            arrayMap["place"] = mParkingAreaSelected.value.map { "${it.first}-${it.second}" }.joinToString(",")
        }
        if (mPlaceHouseholdRegistration.value.isNotEmpty()) {
            arrayMap["registerAddress"] = mPlaceHouseholdRegistration.value.map { "${it.first}-${it.second}" }.joinToString(",")
        }
        if (mNewEnergy.value != "2") {
            arrayMap["fuel"] = mNewEnergy.value
        }
        // Sent on every query, including when no sort is chosen.
        arrayMap["orderBy"] = mSortTypeSelected.value
        val carType = getCarType()
        if (carType.isNotEmpty()) {
            arrayMap["carType"] = carType
        }

        //mOrder 为空或为 1~4 时不传
        if (mOrder != "1" && mOrder != "2" && mOrder != "3" && mOrder != "4" && mOrder.isNotEmpty()) {
            // For example, "5" is sent as order=5, while "2" and empty are dropped.
            arrayMap["order"] = mOrder
        }
        return arrayMap
    }

    fun getPageData() {
        // Parameters are built at call time from the current state, so the order of state changes
        // before each call matters. On success the count falls back to 0 when the response data
        // chain yields null.
        launchCancelPreviousThenRun(
            flowObject = PhaseSaleService.getCountByFilter((getArrayMapData())).filterNotNull(),
            handleSuccessBlock = {
                this.mSeriesCount.intValue = it.data?.transitionInteger() ?: 0
            }
        )

    }
}
