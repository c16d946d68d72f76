/*
 * Holds fixed option lists for a preference filter, each entry a FilterCriteriaBean that pairs a
 * filter type, a display label and the code string it stands for. All lists are read-only vals on
 * a singleton object, so every caller shares the same list instances. Car-level sub-lists are tied
 * to their parent entry through a code prefix.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.constant

import com.evsatix.auction.R
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum

object MinePreferenceFilterConstant {

    /**
     * Energy options, each with a default and a selected icon resource. The all-entry uses code
     * "2" here, unlike the car-level list where it is "0", since "0" is already taken by the
     * third, non-new-energy choice.
     */
    val mNewEnergyData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.ENERGY, "全部", "2", R.mipmap.icon_vehicle_all_default_260330, R.mipmap.icon_vehicle_all_selected_260330),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ENERGY, "新能源", "1", R.mipmap.icon_energy_new_default_260319, R.mipmap.icon_energy_new_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ENERGY, "非新能源", "0", R.mipmap.icon_energy_no_new_default_260319, R.mipmap.icon_energy_no_new_selected_260319),
    )

    /**
     * Top-level car levels with codes "0" to "8" in display order, where "0" is the all-entry.
     * Codes 3, 4, 6 and 7 have finer breakdowns below, and their codes start with the parent code
     * followed by a dash.
     */
    val mCarLevelSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "全部", "0", R.mipmap.icon_vehicle_all_default_260330, R.mipmap.icon_vehicle_all_selected_260330),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "皮卡", "1", R.mipmap.icon_pickup_default_260319, R.mipmap.icon_pickup_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "摩托", "2", R.mipmap.icon_motorcycle_default_260319, R.mipmap.icon_motorcycle_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3", R.mipmap.icon_sports_car_default_260319, R.mipmap.icon_sports_car_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4", R.mipmap.icon_suv_default_260319, R.mipmap.icon_suv_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "MPV", "5", R.mipmap.icon_mpv_default_260319, R.mipmap.icon_mpv_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "轿车", "6", R.mipmap.icon_sedan_default_260319, R.mipmap.icon_sedan_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "商用车", "7", R.mipmap.icon_commercial_default_260319, R.mipmap.icon_commercial_selected_260319),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "其他", "8", R.mipmap.icon_other_default_260319, R.mipmap.icon_other_selected_260319),
    )

    /**
     * Breakdown of parent code "3". These entries pass only type, label and code, so no icons are
     * attached. The last entry reuses the parent's label with code "3-4".
     */
    val mCarLevelPaoSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶跑车", "3-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "软顶敞篷", "3-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "硬顶敞篷", "3-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "跑车", "3-4"),
    )

    /**
     * Breakdown of parent code "4", in the same three-argument form without icons.
     */
    val mCarLevelSUVSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV", "4-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "SUV跨界", "4-2"),
    )

    /**
     * Breakdown of parent code "6", numbered from "6-1" to "6-7" with no gaps.
     */
    val mCarLevelJiaoSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢车", "6-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢车", "6-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "掀背车", "6-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "两厢跨界", "6-4"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行车", "6-5"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "旅行跨界", "6-6"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "三厢跨界", "6-7"),
    )

    /**
     * Breakdown of parent code "7". Codes 1, 2, 5 and 8 have no such sub-list.
     */
    val mCarLevelShangSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "房车", "7-1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "货车", "7-2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "客车", "7-3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.CAR_LEVEL, "微面", "7-4"),
    )

    /**
     * Accident types whose code is the label with its trailing 车 dropped; for example, "碰撞车" gives
     * "碰撞", while "其他" keeps label and code equal. Unlike the energy and car-level lists, this one
     * has no all-entry.
     */
    val mAccidentTypeSourceData = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "碰撞车", "碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹车", "水淹"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "火烧车", "火烧"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "盗抢车", "盗抢"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "水淹碰撞车", "水淹碰撞"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.ACCIDENT_MODEL, "其他", "其他"),
    )

    /**
     * Vehicle age ranges are mapped in order to YEAR_1 through YEAR_4; for example, "1-3年" is
     * YEAR_2. The codes hold only an ordinal, so the year bounds appear only in the labels.
     */
    val mServiceLifeLabelList = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1年以内", "YEAR_1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "1-3年", "YEAR_2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "3-6年", "YEAR_3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.SERVICE_LIFE, "6年以上", "YEAR_4"),
    )

}
