/*
 * Holds the selections of a scrap-car total filter screen and turns them into a car-count query.
 * Each choice lives in Compose snapshot state: string lists for accident type, service life and
 * loss level, sets of pairs for parking and household places, and mFilterRecord, the list of
 * chosen criteria kept beside them. initPageData seeds it all from a ScrapTotalFilterEvent. The
 * toggle, remove, reset and place-apply methods edit both the record and the selections, then call
 * getPageData, which builds request parameters from the selections and stores the returned count
 * in mSeriesCount. sendFilter packs the same state back into an event.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarCountResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent
import com.evsatix.auction.mode.service.ScrapService

import javax.inject.Inject

class ScrapCarTotalFilterViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mDrawerType: Int = 0

    var isScrolling: MutableState<Boolean> = mutableStateOf(false)

    val mLabelList = listOf("基本信息", "事故详情", "停放地", "户籍地")

    var mCurrentModule: MutableIntState = mutableIntStateOf(0)

    var mBlockPositions: SnapshotStateMap<Int, Int> = mutableStateMapOf<Int, Int>()

    var mSeriesCount: MutableIntState = mutableIntStateOf(0)

    /**
     * Chosen criteria as beans; it is kept in step with the per-type selections by hand, so any
     * edit to one side has to be mirrored on the other.
     */
    var mFilterRecord: SnapshotStateList<FilterCriteriaBean> = mutableStateListOf<FilterCriteriaBean>()

    /**
     * Scratch buffer shared by setFilterItem and both place filters. Matches are collected here
     * first and removed in one call after the forEach ends, so mFilterRecord is never changed
     * while it is being iterated.
     */
    val mFilterRemoveItems = arrayListOf<FilterCriteriaBean>()

    var isShowDrawer: MutableState<Boolean> = mutableStateOf(false)

    var mDrawerSelected: MutableState<Set<Pair<String, String>>> = mutableStateOf(emptySet<Pair<String, String>>())

    //  停放地
    var mParkingAreaSelected: MutableState<Set<Pair<String, String>>> = mutableStateOf(emptySet<Pair<String, String>>())

    // 停放地多选弹窗 (ParkingAreaDialog): open, the area whose places it lists, 全选
    var mParkingAreaOpened: MutableState<Boolean> = mutableStateOf(false)
    var mPlaceBeanSelectedAreaPosition: MutableIntState = mutableIntStateOf(0)
    var mParkingAreaAllSelected: MutableState<Boolean> = mutableStateOf(false)

    //  户籍地
    var mPlaceHouseholdRegistration: MutableState<Set<Pair<String, String>>> = mutableStateOf(emptySet<Pair<String, String>>())


    /**
     * The filterCode of these beans is what goes into mAccidentTypeSelected and, joined, into the
     * modelNo parameter.
     */
    val mAccidentTypeSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "碰撞车", "碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹车", "水淹"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "火烧车", "火烧"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "盗抢车", "盗抢"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹碰撞车", "水淹碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "其他", "其他")
    )

    val mAccidentTypeSelected = mutableStateListOf<String>()

    val mLossLevelSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "轻微", "1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "一般", "2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "严重", "3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.LOSS_LEVEL, "报废", "4"),
    )

    val mLossLevelSelected = mutableStateListOf<String>()

    var mBrand: MutableState<Set<VehicleBrandEventBean>> = mutableStateOf(emptySet<VehicleBrandEventBean>())

    /**
     * The YEAR_n codes carry a numeric suffix that getServiceLifeArray sorts on.
     */
    val mServiceLifeLabelList = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1年以内", "YEAR_1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1-3年", "YEAR_2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "3-6年", "YEAR_3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "6年以上", "YEAR_4")
    )

    val mServiceLifeSelected = mutableStateListOf<String>()

    /**
     * Each list is cleared before addAll, so calling this again replaces the earlier state and
     * does not append to it. The two place sets are assigned whole. The count is then fetched for
     * the restored selection.
     */
    fun initPageData(filterEvent: ScrapTotalFilterEvent) {
        mFilterRecord.clear()
        mFilterRecord.addAll(filterEvent.filterRecord)
        mServiceLifeSelected.clear()
        mServiceLifeSelected.addAll(filterEvent.serviceLifeSelected)
        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.addAll(filterEvent.accidentTypeSelected)
        mLossLevelSelected.clear()
        mLossLevelSelected.addAll(filterEvent.lossLevelSelected)
        mParkingAreaSelected.value = filterEvent.parkingAreaSelected
        mPlaceHouseholdRegistration.value = filterEvent.placeHouseholdRegistration
        getPageData()
    }

    /**
     * Drops the chip and then the matching selection. Place chips carry codes built as
     * "first-second", so splitting on "-" recovers the pair, e.g. "X-Y" gives X and Y. If the code
     * does not split into exactly two parts, the set is left unchanged. Types not listed change
     * only the record.
     */
    fun removeFilterOneItem(recordBean: FilterCriteriaBean) {
        mFilterRecord.remove(recordBean)

        when (recordBean.filterType) {
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> mAccidentTypeSelected.remove(recordBean.filterCode)
            FilterCriteriaTypeEnum.SERVICE_LIFE -> mServiceLifeSelected.remove(recordBean.filterCode)
            FilterCriteriaTypeEnum.PARKING_AREA -> {
                val split = recordBean.filterCode.split("-")
                if (split.size == 2) {
                    val removed = mParkingAreaSelected.value.filterNot {
                        it.first == split[0] && it.second == split[1]
                    }.toSet()
                    mParkingAreaSelected.value = removed
                }
            }

            FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE -> {
                val split = recordBean.filterCode.split("-")
                if (split.size == 2) {
                    val removed = mPlaceHouseholdRegistration.value.filterNot {
                        it.first == split[0] && it.second == split[1]
                    }.toSet()
                    mPlaceHouseholdRegistration.value = removed
                }
            }

            else -> Unit
        }
        getPageData()
    }

    /**
     * Empties every selection and the record, then fetches the count for an unfiltered query.
     */
    fun resetFilterRecord() {
        mFilterRecord.clear()
        mParkingAreaSelected.value = emptySet()
        mPlaceHouseholdRegistration.value = emptySet()
        mServiceLifeSelected.clear()
        mAccidentTypeSelected.clear()
        mLossLevelSelected.clear()
        getPageData()
    }

    /**
     * Toggles one criterion. If its code is already selected, the code is removed, together with
     * every record entry of the same type and code, duplicates included. Otherwise the code and
     * the bean are both added. Types other than the two handled here change nothing, but the count
     * is still fetched again.
     */
    fun setFilterItem(filterBean: FilterCriteriaBean) {
        when (filterBean.filterType) {
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                if (mAccidentTypeSelected.contains(filterBean.filterCode)) {
                    mAccidentTypeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL
                            && it.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(it)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mAccidentTypeSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }

            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                if (mServiceLifeSelected.contains(filterBean.filterCode)) {
                    mServiceLifeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE
                            && it.filterCode == filterBean.filterCode
                        ) {
                            mFilterRemoveItems.add(it)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mServiceLifeSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }

            else -> Unit
        }
        getPageData()
    }

    /**
     * Rebuilds the parking chips from mParkingAreaSelected, so it must run after the set has been
     * written. All old PARKING_AREA entries are removed first, so reapplying does not duplicate
     * them. Each pair becomes one bean whose code is "first-second", e.g. ("X","Y") gives "X-Y".
     * The new entries are appended to the end of the record.
     */
    fun parkingAreaFilter() {
        //先移除旧的，然后再添加新的
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.PARKING_AREA) {
                mFilterRemoveItems.add(it)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        mParkingAreaSelected.value.map {
            FilterCriteriaBean(
                FilterCriteriaTypeEnum.PARKING_AREA,
                "${it.first}-${it.second}",
                "${it.first}-${it.second}",
            )
        }.let {
            mFilterRecord.addAll(it)
        }
        getPageData()
    }

    /**
     * Same replace-then-append step as parkingAreaFilter, for the household registration set and
     * type.
     */
    fun householdRegistrationPlaceFilter() {
        //先移除旧的，然后再添加新的
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE) {
                mFilterRemoveItems.add(it)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        mPlaceHouseholdRegistration.value.map {
            FilterCriteriaBean(
                FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE,
                "${it.first}-${it.second}",
                "${it.first}-${it.second}",
            )
        }.let {
            mFilterRecord.addAll(it)
        }
        getPageData()
    }

    /**
     * The place sets are passed as their current value. The other three lists and the record are
     * passed as the state objects themselves.
     */
    fun sendFilter() {
        sendEventBus(
            "phaseSaleTotalFilterBack",
            ScrapTotalFilterEvent(
                mFilterRecord,
                mServiceLifeSelected,
                mAccidentTypeSelected,
                mLossLevelSelected,
                mParkingAreaSelected.value,
                mPlaceHouseholdRegistration.value
            )
        )
    }

    /**
     * Sorts by the integer after "_", so "YEAR_3","YEAR_1" becomes "YEAR_1","YEAR_3". A code with
     * no numeric suffix after "_" would make toInt throw NumberFormatException.
     */
    private fun getServiceLifeArray(): List<String> {
        val serviceLifeArray = mServiceLifeSelected.sortedBy {
            it.substringAfter("_").toInt()
        }
        return serviceLifeArray
    }

    /**
     * allOrBid is always "0". modelNo is skipped when "全部" is selected; otherwise it is written
     * even for an empty selection, as an empty string. yearEnums, accidentLevel, place and
     * registerAddress are added only when their selection is non-empty. Place pairs are joined as
     * "first-second" items separated by commas, e.g. {("X","Y"),("X","Z")} gives "X-Y,X-Z".
     */
    private fun getArrayMapData(): ArrayMap<String, Any> {
        val map = arrayMapOf<String, Any>()
        map["allOrBid"] = "0"
        if (!mAccidentTypeSelected.contains("全部")) {
            map["modelNo"] = mAccidentTypeSelected.joinToString(",")
        }
        getServiceLifeArray().apply {
            if (this.isNotEmpty()) {
                map["yearEnums"] = this.joinToString(",")
            }
        }
        if (mLossLevelSelected.isNotEmpty()) {
            map["accidentLevel"] = mLossLevelSelected.joinToString(",")
        }
        if (mParkingAreaSelected.value.isNotEmpty()) {
            mParkingAreaSelected.value.map {
                "${it.first}-${it.second}"
            }.let {
                map["place"] = it.joinToString(",")
            }
        }
        if (mPlaceHouseholdRegistration.value.isNotEmpty()) {
            mPlaceHouseholdRegistration.value.map {
                "${it.first}-${it.second}"
            }.let {
                map["registerAddress"] = it.joinToString(",")
            }
        }
        return map
    }

    /**
     * The parameter map is built from the selections at call time, which is why each editing
     * method calls this last. A null data field in the response sets the count to 0.
     */
    fun getPageData() {
        launchCancelPreviousThenRun(
            flowObject = ScrapService.getCarCount(getArrayMapData()),
            handleSuccessBlock = { it: ScrapCarCountResponse ->
                mSeriesCount.intValue = it.data?.transitionInteger() ?: 0
            }
        )
    }
}
