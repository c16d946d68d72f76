package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

private suspend fun applyDrawerSelection(
    viewModel: ScrapCarTotalFilterViewModel,
    resultSet: Set<Pair<String, String>>
) {
    // Type 1 stores parking areas and type 2 stores household registration places, each followed
    // by its filter. Any other type stores nothing but still closes the drawer.
    when (viewModel.mDrawerType) {
        1 -> {
            viewModel.mParkingAreaSelected.setValue(resultSet)
            viewModel.parkingAreaFilter()
        }
        2 -> {
            viewModel.mPlaceHouseholdRegistration.setValue(resultSet)
            viewModel.householdRegistrationPlaceFilter()
        }
    }

    // 关闭抽屉
    viewModel.isShowDrawer().setValue(false)
}
