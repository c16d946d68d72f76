/*
 * Holds the state of a preference filter screen as Compose snapshot state. mFilterRecord is a list
 * of displayed criteria that every method keeps in step with the per-category selection fields.
 * initPageData loads a saved preference. setFilterItem, removeFilterOneItem,
 * sureCarLevelFilterItem, parkingAreaFilter and the brand event subscriber then change the
 * selection fields and the record together. Car level has a parent tier and four child groups, and
 * a full selection collapses into a single "all" code through checkCarLevelTotal. saveFilter sends
 * the result with arrayMapData or cancels the preference, and reports the outcome through
 * mSaveViewState.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.mode.service.CommonService

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Built by injection with no arguments, so every field starts empty until initPageData copies in a
 * saved preference.
 */
class MinePreferenceFilterViewModel @Inject constructor() : BaseViewStateViewModel() {

    /**
     * Id of the preference being edited. saveFilter treats an empty id as "nothing saved yet":
     * clearing every criterion then just navigates back instead of sending a cancel request.
     */
    private var mPreferenceId: String = ""

    var isShowDrawer = mutableStateOf(false)

    //筛选记录
    var mFilterRecord = mutableStateListOf<FilterCriteriaBean>()

    /**
     * Holds "", "0", "1" or "2", where "2" stands for both of the single codes "0" and "1". For
     * example, with "2" set, removing the chip with code "1" leaves "0". Removing the other chip
     * leaves "1".
     */
    var mNewEnergy = mutableStateOf("")

    //车型级别 已选择数据
    val mCarLevelSelectedData = mutableStateListOf<String>()

    //车型级别 二级已选择数据
    val mCarLevelPaoChildren = mutableStateListOf<String>()

    //车型级别 二级已选择数据
    val mCarLevelSUVChildren = mutableStateListOf<String>()

    //车型级别 二级已选择数据
    val mCarLevelJiaoChildren = mutableStateListOf<String>()

    //车型级别 二级已选择数据
    val mCarLevelShangChildren = mutableStateListOf<String>()

    //车型级别 多选对话框标题
    val mCarLevelDialogTitle = mutableStateOf("")

    //车型级别 多选对话框显示
    val mCarLevelDialogShow = mutableStateOf(false)

    //车型级别 对应级别
    val mCarLevelDialogLevel = mutableStateOf("")

    //车型级别 多选数据
    val mCarLevelDialogData = mutableStateListOf<FilterCriteriaBean>()

    //车型级别 选中数据
    val mCarLevelDialogSelected = mutableStateListOf<String>()

    //品牌 已选择数据
    var mBrand = mutableStateOf(emptySet<VehicleBrandEventBean>())

    //所在停车场
    var mParkingAreaSelected = mutableStateOf(emptySet<Pair<String, String>>())

    //事故车型 已选择数据
    val mAccidentTypeSelected = mutableStateListOf<String>()

    //服役年限 已选择数据
    val mServiceLifeSelected = mutableStateListOf<String>()

    /**
     * ---------------------------- 初始赋值 ----------------------------
     *
     */
    fun initPageData(filterEvent: MinePreferenceFilterEvent) {
        // Each list is cleared before it is filled, so calling this again replaces the earlier
        // state instead of appending to it. mFilterRecord is copied as given and is not rebuilt
        // from the selection fields, so the event has to carry a matching record.
        mPreferenceId = filterEvent.id
        mFilterRecord.clear()
        mFilterRecord.addAll(filterEvent.filterRecord)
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
        // Runs once the parent and all four child lists are loaded, so a saved selection that
        // covers every level collapses into the single "all" code before the screen shows it.
        checkCarLevelTotal()
        // Sets are replaced as whole values so Compose sees a new state value. mutableStateOf
        // would not notice an in-place change.
        mBrand.value = filterEvent.brand
        mParkingAreaSelected.value = filterEvent.parkingAreaSelected
        mAccidentTypeSelected.clear()
        mAccidentTypeSelected.addAll(filterEvent.accidentTypeSelected)
        mServiceLifeSelected.clear()
        mServiceLifeSelected.addAll(filterEvent.serviceLifeSelected)
    }

    /**
     * Clears every selection and the record, but leaves mPreferenceId and the car-level dialog
     * state alone. A save straight after a reset on an existing preference therefore takes the
     * cancel path in saveFilter.
     */
    fun resetFilterRecord() {
        mFilterRecord.clear()
        mNewEnergy.value = ""
        mCarLevelSelectedData.clear()
        mCarLevelPaoChildren.clear()
        mCarLevelSUVChildren.clear()
        mCarLevelJiaoChildren.clear()
        mCarLevelShangChildren.clear()
        mAccidentTypeSelected.clear()
        mBrand.value = emptySet()
        mParkingAreaSelected.value = emptySet()
        mServiceLifeSelected.clear()
    }

    /**
     *  ---------------------------- 所在停车场 ----------------------------
     *
     */
    val mFilterRemoveItems = arrayListOf<FilterCriteriaBean>()
    /**
     * Rebuilds the PARKING_AREA chips from mParkingAreaSelected. Within this class it is the only
     * method that adds PARKING_AREA records, so it has to run after that set changes for the chips
     * to follow it.
     */
    fun parkingAreaFilter() {
        // mFilterRemoveItems is a scratch list shared by several methods. Matches are collected
        // first and removed in one removeAll, so mFilterRecord is not changed while forEach walks
        // it.
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.PARKING_AREA) mFilterRemoveItems.add(it)
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        mFilterRecord.addAll(
            mParkingAreaSelected.value.map { pair ->
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.PARKING_AREA,
                    "${pair.first}-${pair.second}",
                    "${pair.first}-${pair.second}"
                )
            }
        )
    }

    /**
     * ---------------------------- 删除筛选条件 ----------------------------
     *
     */
    fun removeFilterOneItem(recordBean: FilterCriteriaBean) {
        // Removes one chip and undoes the matching selection. Only this bean is taken out of
        // mFilterRecord; the selection fields are adjusted per type below.
        mFilterRecord.remove(recordBean)
        when (recordBean.filterType) {
            FilterCriteriaTypeEnum.ENERGY -> {
                // With both codes set, dropping one leaves the other. With a single code set,
                // dropping it leaves "".
                if (mNewEnergy.value == "2") {
                    if (recordBean.filterCode == "1") mNewEnergy.value = "0"
                    else mNewEnergy.value = "1"
                } else mNewEnergy.value = ""
            }
            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                // If the "all" code is set, it is first expanded into an explicit selection:
                // parent entries 1, 2, 5, 6 and 8 and every child code. After that a single code
                // can be taken out of it.
                if (mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)) {
                    mCarLevelSelectedData.clear()
                    mCarLevelPaoChildren.clear()
                    mCarLevelSUVChildren.clear()
                    mCarLevelJiaoChildren.clear()
                    mCarLevelShangChildren.clear()
                    mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterCode)
                    mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterCode)
                    mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterCode)
                    mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[6].filterCode)
                    mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterCode)
                    mCarLevelPaoChildren.addAll(
                        MinePreferenceFilterConstant.mCarLevelPaoSourceData.map { it.filterCode })
                    mCarLevelSUVChildren.addAll(
                        MinePreferenceFilterConstant.mCarLevelSUVSourceData.map { it.filterCode })
                    mCarLevelJiaoChildren.addAll(
                        MinePreferenceFilterConstant.mCarLevelJiaoSourceData.map { it.filterCode })
                    mCarLevelShangChildren.addAll(
                        MinePreferenceFilterConstant.mCarLevelShangSourceData.map { it.filterCode })
                }
                // The removed code is taken out of the parent list and every child list, because
                // the chip does not say which list it came from. remove is a no-op on lists that
                // lack it.
                mCarLevelSelectedData.remove(recordBean.filterCode)
                mCarLevelPaoChildren.remove(recordBean.filterCode)
                mCarLevelSUVChildren.remove(recordBean.filterCode)
                mCarLevelJiaoChildren.remove(recordBean.filterCode)
                mCarLevelShangChildren.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                mAccidentTypeSelected.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.SERVICE_LIFE -> {
                mServiceLifeSelected.remove(recordBean.filterCode)
            }
            FilterCriteriaTypeEnum.BRAND_NO -> {
                // Brand chips carry "brandId-seriesId" as built in phaseSaleBrandScreen. A code
                // that does not split into exactly two parts, for instance because an id itself
                // contains "-", leaves mBrand unchanged even though the chip is gone.
                val list = recordBean.filterCode.split("-")
                if (list.size == 2) {
                    mBrand.value = mBrand.value.filter { it.brandId != list[0] || it.seriesId != list[1] }.toSet()
                }
            }
            FilterCriteriaTypeEnum.PARKING_AREA -> {
                val list = recordBean.filterCode.split("-")
                // Same "first-second" format as parkingAreaFilter writes. Only a pair that matches
                // on both parts is dropped from the set.
                if (list.size == 2) {
                    mParkingAreaSelected.value =
                        mParkingAreaSelected.value.filter { it.first != list[0] || it.second != list[1] }.toSet()
                }
            }
            else -> {}
        }
    }

    // 新能源 车类型 事故车型 使用期限
    fun setFilterItem(filterBean: FilterCriteriaBean) {
        // Handles a tap on a criterion as a toggle. Each branch updates the selection field and
        // adds or removes the matching chips in mFilterRecord.
        when (filterBean.filterType) {
            FilterCriteriaTypeEnum.ENERGY -> {
                // All ENERGY chips are removed first. Each case below then adds back only the
                // chips for the new mNewEnergy value, so no stale energy chip survives.
                mFilterRemoveItems.clear()
                mFilterRecord.forEach {
                    if (it.filterType == FilterCriteriaTypeEnum.ENERGY) mFilterRemoveItems.add(it)
                }
                mFilterRecord.removeAll(mFilterRemoveItems)
                // Tapping "2" toggles both. It clears when "2" was set, otherwise it sets "2" and
                // shows entries 1 and 2 of mNewEnergyData as two chips.
                if (filterBean.filterCode == "2") {
                    if (mNewEnergy.value == "2") mNewEnergy.value = ""
                    else {
                        mNewEnergy.value = "2"
                        mFilterRecord.add(MinePreferenceFilterConstant.mNewEnergyData[1])
                        mFilterRecord.add(MinePreferenceFilterConstant.mNewEnergyData[2])
                    }
                } else {
                    // With both set, tapping one code leaves the other. For example, tapping "1"
                    // gives "0", and the chip whose code is "0" is then looked up in
                    // mNewEnergyData.
                    if (mNewEnergy.value == "2") {
                        if (filterBean.filterCode == "1") mNewEnergy.value = "0"
                        else mNewEnergy.value = "1"
                        MinePreferenceFilterConstant.mNewEnergyData.firstOrNull { it.filterCode == mNewEnergy.value }
                            ?.let { mFilterRecord.add(it) }
                    } else {
                        // With one code set, tapping it again clears it. Tapping the other one
                        // becomes "2". For example, "1" then tapping "0" gives "2" with two chips.
                        // Starting from "", the tapped code and bean are used as given.
                        if (mNewEnergy.value == filterBean.filterCode) mNewEnergy.value = ""
                        else {
                            if (mNewEnergy.value.isNotEmpty()) {
                                mNewEnergy.value = "2"
                                mFilterRecord.add(MinePreferenceFilterConstant.mNewEnergyData[1])
                                mFilterRecord.add(MinePreferenceFilterConstant.mNewEnergyData[2])
                            } else {
                                mNewEnergy.value = filterBean.filterCode
                                mFilterRecord.add(filterBean)
                            }
                        }
                    }
                }
            }
            FilterCriteriaTypeEnum.CAR_LEVEL -> {
                when (filterBean.filterCode) {
                    "0" -> {
                        // Code "0" toggles "all". It closes any open dialog and drops every child
                        // selection and every CAR_LEVEL chip before deciding which way to go.
                        mCarLevelDialogShow.value = false
                        mCarLevelDialogLevel.value = ""
                        mCarLevelPaoChildren.clear()
                        mCarLevelSUVChildren.clear()
                        mCarLevelJiaoChildren.clear()
                        mCarLevelShangChildren.clear()
                        mFilterRemoveItems.clear()
                        mFilterRecord.forEach {
                            if (it.filterType == FilterCriteriaTypeEnum.CAR_LEVEL) mFilterRemoveItems.add(it)
                        }
                        mFilterRecord.removeAll(mFilterRemoveItems)
                        // If "all" was on, the parent list is emptied and no chips remain.
                        // Otherwise the "all" code is stored and a chip is added for each parent
                        // and child entry, in the order shown, so the record lists every level
                        // individually.
                        if (mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)) {
                            mCarLevelSelectedData.clear()
                        } else {
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)
                            mFilterRecord.add(MinePreferenceFilterConstant.mCarLevelSourceData[1])
                            mFilterRecord.add(MinePreferenceFilterConstant.mCarLevelSourceData[2])
                            mFilterRecord.addAll(MinePreferenceFilterConstant.mCarLevelPaoSourceData)
                            mFilterRecord.addAll(MinePreferenceFilterConstant.mCarLevelSUVSourceData)
                            mFilterRecord.add(MinePreferenceFilterConstant.mCarLevelSourceData[5])
                            mFilterRecord.addAll(MinePreferenceFilterConstant.mCarLevelJiaoSourceData)
                            mFilterRecord.addAll(MinePreferenceFilterConstant.mCarLevelShangSourceData)
                            mFilterRecord.add(MinePreferenceFilterConstant.mCarLevelSourceData[8])
                        }
                    }
                    "3" -> {
                        // Codes "3", "4", "6" and "7" open the second-level dialog for one child
                        // group. It gets a working copy of that group's current selection, which
                        // only sureCarLevelFilterItem writes back.
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(MinePreferenceFilterConstant.mCarLevelPaoSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelPaoChildren)
                        // The level code is kept so sureCarLevelFilterItem knows which child list
                        // to replace and which chips to drop, by prefix.
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =
                            MinePreferenceFilterConstant.mCarLevelSourceData[3].filterText
                        mCarLevelDialogShow.value = true
                    }
                    "4" -> {
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(MinePreferenceFilterConstant.mCarLevelSUVSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelSUVChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =
                            MinePreferenceFilterConstant.mCarLevelSourceData[4].filterText
                        mCarLevelDialogShow.value = true
                    }
                    "6" -> {
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(MinePreferenceFilterConstant.mCarLevelJiaoSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelJiaoChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =
                            MinePreferenceFilterConstant.mCarLevelSourceData[5].filterText
                        mCarLevelDialogShow.value = true
                    }
                    "7" -> {
                        mCarLevelDialogData.clear()
                        mCarLevelDialogData.addAll(MinePreferenceFilterConstant.mCarLevelShangSourceData)
                        mCarLevelDialogSelected.clear()
                        mCarLevelDialogSelected.addAll(mCarLevelShangChildren)
                        mCarLevelDialogLevel.value = filterBean.filterCode
                        mCarLevelDialogTitle.value =
                            MinePreferenceFilterConstant.mCarLevelSourceData[6].filterText
                        mCarLevelDialogShow.value = true
                    }
                    else -> {
                        // Any other code is a plain parent entry, and it also closes the dialog.
                        mCarLevelDialogLevel.value = ""
                        mCarLevelDialogTitle.value = ""
                        mCarLevelDialogShow.value = false
                        // With "all" on, the selection is expanded into explicit parent and child
                        // codes, then the tapped one is removed from the lists and from the chips.
                        // Tapping a parent under "all" therefore turns it off.
                        if (mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)) {
                            mCarLevelSelectedData.clear()
                            mCarLevelPaoChildren.clear()
                            mCarLevelSUVChildren.clear()
                            mCarLevelJiaoChildren.clear()
                            mCarLevelShangChildren.clear()
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterCode)
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterCode)
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterCode)
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[6].filterCode)
                            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterCode)
                            mCarLevelPaoChildren.addAll(
                                MinePreferenceFilterConstant.mCarLevelPaoSourceData.map { it.filterCode })
                            mCarLevelSUVChildren.addAll(
                                MinePreferenceFilterConstant.mCarLevelSUVSourceData.map { it.filterCode })
                            mCarLevelJiaoChildren.addAll(
                                MinePreferenceFilterConstant.mCarLevelJiaoSourceData.map { it.filterCode })
                            mCarLevelShangChildren.addAll(
                                MinePreferenceFilterConstant.mCarLevelShangSourceData.map { it.filterCode })
                            mCarLevelSelectedData.remove(filterBean.filterCode)
                            mCarLevelPaoChildren.remove(filterBean.filterCode)
                            mCarLevelSUVChildren.remove(filterBean.filterCode)
                            mCarLevelJiaoChildren.remove(filterBean.filterCode)
                            mCarLevelShangChildren.remove(filterBean.filterCode)
                            // The removeAll predicate matches on type and code, so chips of other
                            // types that share a code are kept.
                            mFilterRecord.removeAll { it.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && it.filterCode == filterBean.filterCode }
                        } else {
                            // Without "all", the tap toggles this parent code in the list and adds
                            // or removes its chip.
                            if (mCarLevelSelectedData.contains(filterBean.filterCode)) {
                                mCarLevelSelectedData.remove(filterBean.filterCode)
                                mFilterRemoveItems.clear()
                                mFilterRecord.forEach {
                                    if (it.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && it.filterCode == filterBean.filterCode) {
                                        mFilterRemoveItems.add(it)
                                    }
                                }
                                mFilterRecord.removeAll(mFilterRemoveItems)
                            } else {
                                mCarLevelSelectedData.add(filterBean.filterCode)
                                mFilterRecord.add(filterBean)
                            }
                            // A toggle that completes the full selection collapses it into the
                            // "all" code. The individual chips stay in mFilterRecord.
                            checkCarLevelTotal()
                        }
                    }
                }
            }
            FilterCriteriaTypeEnum.ACCIDENT_MODEL -> {
                // Accident type is a toggle. A chip is removed only where both type and code
                // match, and the tapped bean becomes the new chip.
                if (mAccidentTypeSelected.contains(filterBean.filterCode)) {
                    mAccidentTypeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.ACCIDENT_MODEL && it.filterCode == filterBean.filterCode) {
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
                // Same toggle as accident type, applied to the service-life selection and its
                // chips.
                if (mServiceLifeSelected.contains(filterBean.filterCode)) {
                    mServiceLifeSelected.remove(filterBean.filterCode)
                    mFilterRemoveItems.clear()
                    mFilterRecord.forEach {
                        if (it.filterType == FilterCriteriaTypeEnum.SERVICE_LIFE && it.filterCode == filterBean.filterCode) {
                            mFilterRemoveItems.add(it)
                        }
                    }
                    mFilterRecord.removeAll(mFilterRemoveItems)
                } else {
                    mServiceLifeSelected.add(filterBean.filterCode)
                    mFilterRecord.add(filterBean)
                }
            }
            else -> {}
        }
    }

    //车型级别二级弹框 选中数据
    fun sureCarLevelFilterItem() {
        // Commits the second-level dialog. It drops the group's old chips, writes
        // mCarLevelDialogSelected into the child list named by mCarLevelDialogLevel, adds chips
        // for it, and then closes and resets the dialog.
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            // Chips are matched by a code prefix of the dialog level. If the level is "", every
            // code starts with it, so every CAR_LEVEL chip matches.
            if (it.filterType == FilterCriteriaTypeEnum.CAR_LEVEL && it.filterCode.startsWith(mCarLevelDialogLevel.value)) {
                mFilterRemoveItems.add(it)
            }
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        // "all" is expanded into an explicit selection first, so replacing one group below leaves
        // the other groups fully selected.
        if (mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)) {
            mCarLevelSelectedData.clear()
            mCarLevelPaoChildren.clear()
            mCarLevelSUVChildren.clear()
            mCarLevelJiaoChildren.clear()
            mCarLevelShangChildren.clear()
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterCode)
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterCode)
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterCode)
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[6].filterCode)
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterCode)
            mCarLevelPaoChildren.addAll(
                MinePreferenceFilterConstant.mCarLevelPaoSourceData.map { it.filterCode })
            mCarLevelSUVChildren.addAll(
                MinePreferenceFilterConstant.mCarLevelSUVSourceData.map { it.filterCode })
            mCarLevelJiaoChildren.addAll(
                MinePreferenceFilterConstant.mCarLevelJiaoSourceData.map { it.filterCode })
            mCarLevelShangChildren.addAll(
                MinePreferenceFilterConstant.mCarLevelShangSourceData.map { it.filterCode })
        }
        // Any level other than the four group codes changes no child list. The dialog is still
        // closed and reset below.
        when (mCarLevelDialogLevel.value) {
            "3" -> {
                mCarLevelPaoChildren.clear()
                mCarLevelPaoChildren.addAll(mCarLevelDialogSelected)
                // Chips are added in source-data order, not in the order the user ticked them, and
                // an empty selection adds none.
                if (mCarLevelPaoChildren.isNotEmpty()) {
                    MinePreferenceFilterConstant.mCarLevelPaoSourceData.forEach {
                        if (mCarLevelPaoChildren.contains(it.filterCode)) mFilterRecord.add(it)
                    }
                }
            }
            "4" -> {
                mCarLevelSUVChildren.clear()
                mCarLevelSUVChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelSUVChildren.isNotEmpty()) {
                    MinePreferenceFilterConstant.mCarLevelSUVSourceData.forEach {
                        if (mCarLevelSUVChildren.contains(it.filterCode)) mFilterRecord.add(it)
                    }
                }
            }
            "6" -> {
                mCarLevelJiaoChildren.clear()
                mCarLevelJiaoChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelJiaoChildren.isNotEmpty()) {
                    MinePreferenceFilterConstant.mCarLevelJiaoSourceData.forEach {
                        if (mCarLevelJiaoChildren.contains(it.filterCode)) mFilterRecord.add(it)
                    }
                }
            }
            "7" -> {
                mCarLevelShangChildren.clear()
                mCarLevelShangChildren.addAll(mCarLevelDialogSelected)
                if (mCarLevelShangChildren.isNotEmpty()) {
                    MinePreferenceFilterConstant.mCarLevelShangSourceData.forEach {
                        if (mCarLevelShangChildren.contains(it.filterCode)) mFilterRecord.add(it)
                    }
                }
            }
        }
        // The dialog's working state is cleared so the next open starts from the committed child
        // list.
        mCarLevelDialogShow.value = false
        mCarLevelDialogSelected.clear()
        mCarLevelDialogData.clear()
        mCarLevelDialogLevel.value = ""
        mCarLevelDialogTitle.value = ""
        // Confirming a dialog that completes every group, with the required parents present,
        // collapses back to the "all" code.
        checkCarLevelTotal()
    }

    //检查车型级别是否全选
    private fun checkCarLevelTotal() {
        // Completeness is judged by list sizes against each group's source size, plus the presence
        // of parent entries 1, 2, 5 and 8.
        if (mCarLevelPaoChildren.size == MinePreferenceFilterConstant.mCarLevelPaoSourceData.size &&
            mCarLevelSUVChildren.size == MinePreferenceFilterConstant.mCarLevelSUVSourceData.size &&
            mCarLevelJiaoChildren.size == MinePreferenceFilterConstant.mCarLevelJiaoSourceData.size &&
            mCarLevelShangChildren.size == MinePreferenceFilterConstant.mCarLevelShangSourceData.size &&
            mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterCode) &&
            mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterCode) &&
            mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterCode) &&
            mCarLevelSelectedData.contains(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterCode)
        ) {
            // The children are cleared and the parent list is replaced by the single "all" code.
            // getCarType later expands that code again when building the request.
            mCarLevelPaoChildren.clear()
            mCarLevelSUVChildren.clear()
            mCarLevelJiaoChildren.clear()
            mCarLevelShangChildren.clear()
            mCarLevelSelectedData.clear()
            mCarLevelSelectedData.add(MinePreferenceFilterConstant.mCarLevelSourceData[0].filterCode)
        }
    }

    /**
     *
     * ---------------------------- 品牌多选 ----------------------------
     *
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "minePreferenceBrandFilter")
    fun phaseSaleBrandScreen(event: VehicleBrandEvent) {
        // Receives a brand selection posted on the event bus with this tag, delivered on the main
        // thread. It replaces both mBrand and all BRAND_NO chips with the event's list.
        mFilterRemoveItems.clear()
        mFilterRecord.forEach {
            if (it.filterType == FilterCriteriaTypeEnum.BRAND_NO) mFilterRemoveItems.add(it)
        }
        mFilterRecord.removeAll(mFilterRemoveItems)
        // toSet removes equal entries, but the chip loop below walks eventList itself, so a
        // repeated entry would still give a repeated chip.
        mBrand.value = event.eventList.toSet()
        event.eventList.forEach {
            // The chip shows the series name and carries "brandId-seriesId", which
            // removeFilterOneItem splits back into the two ids.
            mFilterRecord.add(
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.BRAND_NO,
                    it.seriesName,
                    "${it.brandId}-${it.seriesId}"
                )
            )
        }
    }

    /**
     * ---------------------------- 保存数据 ----------------------------
     *
     */
    fun saveFilter(onGoBack: () -> Unit) {
        // The choice rests only on mFilterRecord, so the chips must reflect the selections. With
        // no chips, a new preference just goes back and an existing one is cancelled by id.
        // Otherwise the full parameter map is sent. Only the first case calls onGoBack; both
        // requests report to mSaveViewState.
        if (mFilterRecord.isEmpty()) {
            if (mPreferenceId.isEmpty()) onGoBack()
            else launch(CommonService.cancelPreferenceCompose(arrayMapOf("id" to mPreferenceId)), liveData = mSaveViewState)
        } else launch(CommonService.addPreferenceCompose(arrayMapData), liveData = mSaveViewState)
    }

    //车辆级别处理
    private fun getCarType(): String {
        // With "all" selected, the display texts of entries 1, 2, 5 and 8 and every child are
        // sent. Otherwise the display texts of the selected entries are sent, in source order.
        return if (mCarLevelSelectedData.contains("0")) {
            val list = arrayListOf<String>()
            list.add(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterText)
            list.add(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterText)
            list.add(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterText)
            list.add(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterText)
            list.addAll(MinePreferenceFilterConstant.mCarLevelPaoSourceData.map { it.filterText })
            list.addAll(MinePreferenceFilterConstant.mCarLevelSUVSourceData.map { it.filterText })
            list.addAll(MinePreferenceFilterConstant.mCarLevelJiaoSourceData.map { it.filterText })
            list.addAll(MinePreferenceFilterConstant.mCarLevelShangSourceData.map { it.filterText })
            list.joinToString(",")
        } else {
            val list = arrayListOf<String>()
            MinePreferenceFilterConstant.mCarLevelSourceData.forEach {
                if (mCarLevelSelectedData.contains(it.filterCode)) list.add(it.filterText)
            }
            MinePreferenceFilterConstant.mCarLevelPaoSourceData.forEach {
                if (mCarLevelPaoChildren.contains(it.filterCode)) list.add(it.filterText)
            }
            MinePreferenceFilterConstant.mCarLevelSUVSourceData.forEach {
                if (mCarLevelSUVChildren.contains(it.filterCode)) list.add(it.filterText)
            }
            MinePreferenceFilterConstant.mCarLevelJiaoSourceData.forEach {
                if (mCarLevelJiaoChildren.contains(it.filterCode)) list.add(it.filterText)
            }
            MinePreferenceFilterConstant.mCarLevelShangSourceData.forEach {
                if (mCarLevelShangChildren.contains(it.filterCode)) list.add(it.filterText)
            }
            // Parent texts come first, then each child group in turn, joined by commas with no
            // spaces. An empty selection yields "", which leaves levelFlag out of the request.
            list.joinToString(",")
        }
    }

    /**
     * Sorts numerically on the part after the first "_", so "a_2" comes before "a_10". A code with
     * no "_" is parsed whole, and a part that is not an integer makes toInt throw.
     */
    private fun getServiceLifeArray() =
        mServiceLifeSelected.sortedBy { it.substringAfter("_").toInt() }

    /**
     * Built anew on each read. "id" is always present, possibly empty, and every other key is
     * added only when its selection is non-empty.
     */
    private val arrayMapData: ArrayMap<String, Any>
        get() {
            val map = ArrayMap<String, Any>()
            map["id"] = mPreferenceId
            if (mBrand.value.isNotEmpty()) {
                // Both joins walk the same set in the same order, so the n-th series id lines up
                // with the n-th series name.
                map["series"] = mBrand.value.joinToString(",") { it.seriesId }
                map["seriesName"] = mBrand.value.joinToString(",") { it.seriesName }
            }
            if (mAccidentTypeSelected.isNotEmpty()) {
                map["modelNo"] = mAccidentTypeSelected.joinToString(",")
            }
            // Service-life codes are sent in the numeric order from getServiceLifeArray, not in
            // the order they were selected.
            val serviceLifeArray = getServiceLifeArray()
            if (serviceLifeArray.isNotEmpty()) {
                map["firstTime"] = serviceLifeArray.joinToString(",")
            }
            if (mParkingAreaSelected.value.isNotEmpty()) {
                map["place"] = mParkingAreaSelected.value.map { "${it.first}-${it.second}" }.joinToString(",")
            }
            if (mNewEnergy.value.isNotEmpty()) {
                map["nevFlag"] = mNewEnergy.value
            }
            // getCarType expands "all" into explicit texts, so the request never carries the "all"
            // code itself.
            val carType = getCarType()
            if (carType.isNotEmpty()) {
                map["levelFlag"] = carType
            }
            return map
        }

    /**
     * Receives the outcome of both the add request and the cancel request that saveFilter starts.
     */
    var mSaveViewState = MutableLiveData<ViewState<BaseResponse>>()
}
