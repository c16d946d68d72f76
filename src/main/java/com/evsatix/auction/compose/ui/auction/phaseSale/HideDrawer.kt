/*
 * Closes the filter drawer by setting its visibility state to false, without storing or applying
 * any selection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal fun hideDrawer(viewModel: PhaseSaleTotalFilterViewModel){
    viewModel.isShowDrawer.value = false
}
