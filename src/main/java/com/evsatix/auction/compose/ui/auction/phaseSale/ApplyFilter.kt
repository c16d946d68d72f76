/*
 * Stores the set of string pairs chosen in the drawer on the view model, runs the filter for the
 * open drawer type, and then closes the drawer.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal fun applyFilter(viewModel: PhaseSaleTotalFilterViewModel,
                         resultSet: Set<Pair<String, String>>){
    // Drawer type 1: parking area, 2: place of household registration
    when(viewModel.mDrawerType){
        1->{
            // The selection is assigned before the filter call, so the filter runs with the new
            // selection already in place.
            viewModel.mParkingAreaSelected.value = resultSet
            viewModel.parkingAreaFilter()
        }
        2->{
            viewModel.mPlaceHouseholdRegistration.value = resultSet
            viewModel.householdRegistrationPlaceFilter()
        }
    }
    // Every drawer type reaches this line; values other than 1 and 2 skip filtering and only close
    // the drawer.
    viewModel.isShowDrawer.value = false
}
