/*
 * Returns the city and district pickers to their first entries for the currently selected
 * province, reloads the data behind them, and scrolls both lists to the top.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun resetCityAndDistrictSelection(
    viewModel: ProvincialMunicipalDistrictViewModel,
    cityListState: LazyListState,
    districtListState: LazyListState,
    selectedCityIndex: MutableIntState,
    selectedDistrictIndex: MutableIntState,
    selectedProvinceIndex: MutableIntState,
) {
    selectedCityIndex.intValue = 0
    selectedDistrictIndex.intValue = 0

    viewModel.changeCityData(selectedProvinceIndex.intValue)
    // The city index is already zero, so district data loads for the first city.
    viewModel.changeAreaData(selectedProvinceIndex.intValue, selectedCityIndex.intValue)

    // scrollToItem suspends, so callers must run this inside a coroutine.
    cityListState.scrollToItem(0)
    districtListState.scrollToItem(0)
}
