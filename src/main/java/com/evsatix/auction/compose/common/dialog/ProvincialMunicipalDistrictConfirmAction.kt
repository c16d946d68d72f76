/*
 * Maps the selected province, city and district indexes to names and passes them to a callback on
 * a debounced click. Every index is range-checked, so an unset or stale index yields an empty name
 * instead of an exception.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

/** Reports the selected names, ignoring clicks within [time] ms of the last handled one. */
internal class ProvincialMunicipalDistrictConfirmAction(
    private val viewModel: ProvincialMunicipalDistrictViewModel,
    private val isShowArea: Boolean,
    private val time: Long,
    private val onSelected: (
        provinceName: String,
        cityName: String,
        districtName: String
    ) -> Unit,
    private val selectedProvinceIndex: MutableIntState,
    private val selectedCityIndex: MutableIntState,
    private val selectedDistrictIndex: MutableIntState,
    private val lastClickTime: MutableLongState
) : () -> Unit {
    override fun invoke() {
        val current = System.currentTimeMillis()
        // Accepts a click only when time ms have passed since the last accepted one. With
        // lastClickTime 5000 and time 1000, a click at 5600 fails (4600 < 5000) and one at 6000
        // passes.
        if (current - time >= lastClickTime.longValue) {
            var provinceName = ""
            var cityName = ""
            var districtName = ""

            if (IntRange(
                    0,
                    viewModel.provinceList.size - 1
                ).contains(selectedProvinceIndex.intValue)
            ) {
                provinceName =
                    viewModel.provinceList[selectedProvinceIndex.intValue].titleText
                // cityList is read with the province index unchecked, so it needs one entry per
                // province.
                val cityList =
                    viewModel.cityList[selectedProvinceIndex.intValue]
                if (IntRange(0, cityList.size - 1).contains(selectedCityIndex.intValue)) {
                    cityName = cityList[selectedCityIndex.intValue].titleText
                }
                // With isShowArea false, districtName stays empty. The city index is checked here
                // against this province's area lists, not against cityList.
                if (isShowArea && IntRange(
                        0,
                        viewModel.areaList[selectedProvinceIndex.intValue].size - 1
                    ).contains(selectedCityIndex.intValue)
                ) {
                    val districtList =
                        viewModel.areaList[selectedProvinceIndex.intValue][selectedCityIndex.intValue]
                    if (IntRange(0, districtList.size - 1).contains(
                            selectedDistrictIndex.intValue
                        )
                    ) {
                        districtName =
                            districtList[selectedDistrictIndex.intValue].titleText
                    }
                }
            }
            onSelected(provinceName, cityName, districtName)
            // Set only after a click is accepted, so rejected clicks do not extend the wait.
            lastClickTime.longValue = current
        }
    }
}
