/*
 * Saves the chosen place pairs on the view model before phaseSalePlaceScreen runs, so that call
 * can read them, then hides the drawer once it returns.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * 地点 Drawer 确认回调：写入 mPlaceSelected，按所选地点重新筛选，并关闭 drawer。
 */
suspend fun applyPlaceSelection(viewModel: PhaseSaleCarListV3ViewModel, resultSet: Set<Pair<String, String>>) {
    viewModel.mPlaceSelected = resultSet
    viewModel.phaseSalePlaceScreen()
    viewModel.isShowDrawer.value = false
}
