/*
 * Returns the district picker to its first entry, reloads the district data for the selected
 * province and city, and scrolls the district list back to the top.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun resetDistrictSelection(
    viewModel: ProvincialMunicipalDistrictViewModel,
    districtListState: LazyListState,
    selectedDistrictIndex: MutableIntState,
    selectedProvinceIndex: MutableIntState,
    selectedCityIndex: MutableIntState,
) {
    selectedDistrictIndex.intValue = 0
    // Runs after the index reset, so index zero points into the reloaded list.
    viewModel.changeAreaData(
        selectedProvinceIndex.intValue,
        selectedCityIndex.intValue
    )
    districtListState.scrollToItem(0)
}
