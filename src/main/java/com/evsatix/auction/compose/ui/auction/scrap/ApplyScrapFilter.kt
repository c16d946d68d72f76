/*
 * Routes a drawer place selection into ScrapCarListV2ViwModel: drawer type 1 stores it as parking
 * places and filters, type 2 as household registration places, and the drawer always closes.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

fun applyScrapFilter(
    scrapViewModel: ScrapCarListV2ViwModel,
    resultSet: MutableSet<Pair<String, String>>
) {
    when (scrapViewModel.mDrawerType) {
        1 -> {
            scrapViewModel.mPlaceSelected = resultSet
            scrapViewModel.parkingAreaFilter()
        }

        2 -> {
            scrapViewModel.mPlaceHouseholdRegistration = resultSet
            scrapViewModel.householdRegistrationPlaceFilter()
        }
    }
    scrapViewModel.isShowDrawer.value = false
}
