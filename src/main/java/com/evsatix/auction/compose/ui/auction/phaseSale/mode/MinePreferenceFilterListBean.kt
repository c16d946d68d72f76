/*
 * Holds one saved filter preference as comma-separated string fields and turns it into a
 * MinePreferenceFilterEvent. handleData splits each field and matches the parts against the tables
 * in MinePreferenceFilterConstant. It collects every match into one flat tag list and also into
 * per-category selection lists. filterEvent keeps its default value until handleData runs, and
 * each call replaces it completely.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant

data class MinePreferenceFilterListBean(
    val id: String? = null,
    val memberId: String? = null,
    val nevFlag: String? = null,
    val levelFlag: String? = null,
    val series: String? = null,
    val seriesName: String? = null,
    val place: String? = null,
    val modelNo: String? = null,
    val firstTime: String? = null,
    val status: String? = null,
    val createTime: String? = null,
    val defaultSelect: String? = null,

    var filterEvent: MinePreferenceFilterEvent = MinePreferenceFilterEvent(),
) {

    // Rebuilds filterEvent from the comma-separated preference fields.
    fun handleData() {
        // Tags are appended section by section: new energy, levels, brands, places, accident
        // types, then first-time keys. That order is the order of filterRecord.
        val filterTagList = mutableListOf<FilterCriteriaBean>()
        var vehicleBrandEventSet = setOf<VehicleBrandEventBean>()
        var carLevelList = mutableListOf<String>()
        var carLevelPaoList = mutableListOf<String>()
        var carLevelSUVList = mutableListOf<String>()
        var carLevelJiaoList = mutableListOf<String>()
        var carLevelShangList = mutableListOf<String>()
        val accidentList = mutableListOf<String>()
        val firstTimeList = mutableListOf<String>()
        var provinceCityEvent: Set<Pair<String, String>> = emptySet()
        // When nevFlag is "2", entries 1 and 2 of mNewEnergyData are both added. Otherwise every
        // entry whose filterCode equals nevFlag is added.
        if (nevFlag == "2") {
            filterTagList.add(MinePreferenceFilterConstant.mNewEnergyData[1])
            filterTagList.add(MinePreferenceFilterConstant.mNewEnergyData[2])
        } else {
            for (item in MinePreferenceFilterConstant.mNewEnergyData) {
                if (item.filterCode == nevFlag) {
                    filterTagList.add(item)
                }
            }
        }
        // newEnergy is whatever nevFlag.nullOrEmptyReturn() yields, taken separately from the tag
        // matching above.
        val newEnergyVehicles = nevFlag.nullOrEmptyReturn()
        if (!levelFlag.isNullOrEmpty()) {
            // Parts are matched by exact filterText, with no trimming, so "A, B" yields " B",
            // which matches nothing. The level lists store filterCode, not the text.
            val levelList = levelFlag.split(",")
            // Only indexes 1, 2, 5 and 8 of mCarLevelSourceData are checked. Text matching any
            // other index is ignored.
            if (levelList.contains(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterText)) {
                filterTagList.add(MinePreferenceFilterConstant.mCarLevelSourceData[1])
                carLevelList.add(MinePreferenceFilterConstant.mCarLevelSourceData[1].filterCode)
            }
            if (levelList.contains(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterText)) {
                filterTagList.add(MinePreferenceFilterConstant.mCarLevelSourceData[2])
                carLevelList.add(MinePreferenceFilterConstant.mCarLevelSourceData[2].filterCode)
            }
            if (levelList.contains(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterText)) {
                filterTagList.add(MinePreferenceFilterConstant.mCarLevelSourceData[5])
                carLevelList.add(MinePreferenceFilterConstant.mCarLevelSourceData[5].filterCode)
            }
            if (levelList.contains(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterText)) {
                filterTagList.add(MinePreferenceFilterConstant.mCarLevelSourceData[8])
                carLevelList.add(MinePreferenceFilterConstant.mCarLevelSourceData[8].filterCode)
            }
            // Each sub-table is scanned on its own. A text present in several tables adds a tag
            // and a code for each table.
            MinePreferenceFilterConstant.mCarLevelPaoSourceData.forEach { item ->
                if (levelList.contains(item.filterText)) {
                    filterTagList.add(item)
                    carLevelPaoList.add(item.filterCode)
                }
            }
            MinePreferenceFilterConstant.mCarLevelSUVSourceData.forEach { item ->
                if (levelList.contains(item.filterText)) {
                    filterTagList.add(item)
                    carLevelSUVList.add(item.filterCode)
                }
            }
            MinePreferenceFilterConstant.mCarLevelJiaoSourceData.forEach { item ->
                if (levelList.contains(item.filterText)) {
                    filterTagList.add(item)
                    carLevelJiaoList.add(item.filterCode)
                }
            }
            MinePreferenceFilterConstant.mCarLevelShangSourceData.forEach { item ->
                if (levelList.contains(item.filterText)) {
                    filterTagList.add(item)
                    carLevelShangList.add(item.filterCode)
                }
            }
        }
        // Names are used only when both series and seriesName are non-empty. Ids and names are
        // paired by position.
        if (!series.isNullOrEmpty() && !seriesName.isNullOrEmpty()) {
            val brandEventIds = series.split(",")
            val brandEventNames = seriesName.split(",")
            var filterBrandEventList: MutableList<VehicleBrandEventBean> = mutableListOf()
            // Pairing stops at the shorter list. For example, series "11,12,13" with seriesName
            // "X,Y" gives two beans, and id 13 is dropped.
            for (index in 0 until minOf(brandEventIds.size, brandEventNames.size)) {
                val combinedObject =
                    VehicleBrandEventBean(
                        "",
                        "",
                        brandEventIds[index],
                        brandEventNames[index]
                    )
                filterBrandEventList.add(combinedObject)
            }
            // toSet drops beans that compare equal, so brand tags are built from the de-duplicated
            // set.
            vehicleBrandEventSet = filterBrandEventList.toSet()
            filterTagList.addAll(vehicleBrandEventSet.map { item ->
                FilterCriteriaBean(
                    FilterCriteriaTypeEnum.BRAND_NO,
                    item.seriesName,
                    item.seriesId
                )
            })
        }
        if (!place.isNullOrEmpty()) {
            val addressList = place.split(",")
            // Only entries containing "-" become (first, second) pairs. For "P-C-D", the part "D"
            // is lost.
            provinceCityEvent =
                addressList.filter { it.contains("-") }
                    .map {
                        val parts = it.split("-")
                        Pair(parts[0], parts[1])
                    }.toSet()
            // Every place entry becomes a PARKING_AREA tag, including entries without "-". For
            // example, "P-C,Q" gives the pair (P,C) and two tags.
            filterTagList.addAll(addressList.map { item ->
                FilterCriteriaBean(FilterCriteriaTypeEnum.PARKING_AREA, item, item)
            })
        }
        if (!modelNo.isNullOrEmpty()) {
            val accidentIdList = modelNo.split(",")
            // Accident types are matched by filterCode, unlike levels, which are matched by text.
            MinePreferenceFilterConstant.mAccidentTypeSourceData.forEach { item ->
                if (accidentIdList.contains(item.filterCode)) {
                    filterTagList.add(item)
                }
            }
            // All split ids go into accidentList, including ids with no matching table entry.
            accidentList.addAll(accidentIdList)
        }
        if (!firstTime.isNullOrEmpty()) {
            val firstTimeDataList = firstTime.split(",")
            firstTimeDataList.forEach { firstTimeKey ->
                when (firstTimeKey) {
                    "YEAR_1" -> {
                        firstTimeList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[0].filterCode)
                        filterTagList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[0])
                    }

                    "YEAR_2" -> {
                        firstTimeList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[1].filterCode)
                        filterTagList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[1])
                    }

                    "YEAR_3" -> {
                        firstTimeList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[2].filterCode)
                        filterTagList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[2])
                    }

                    "YEAR_4" -> {
                        firstTimeList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[3].filterCode)
                        filterTagList.add(MinePreferenceFilterConstant.mServiceLifeLabelList[3])
                    }
                }
            }
        }
        // A null id becomes "".
        filterEvent = MinePreferenceFilterEvent(
            filterRecord = filterTagList,
            brand = vehicleBrandEventSet,
            newEnergy = newEnergyVehicles,
            carLevelSelectedData = carLevelList,
            carLevelPaoChildren = carLevelPaoList,
            carLevelSUVChildren = carLevelSUVList,
            carLevelJiaoChildren = carLevelJiaoList,
            carLevelShangChildren = carLevelShangList,
            serviceLifeSelected = firstTimeList,
            accidentTypeSelected = accidentList,
            parkingAreaSelected = provinceCityEvent,
            id = id ?: ""
        )
    }
}
