/*
 * Suspend action that opens the drawer. It records on the view model which drawer type to show,
 * then sets the visibility flag to true.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

import kotlinx.coroutines.CoroutineScope

class ShowDrawerAction(
    private val scrapViewModel: ScrapCarListV2ViwModel,
    private val drawerType: Int
) :suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // The type is written before the flag, so anything reacting to the flag already sees the
        // matching type.
        scrapViewModel.mDrawerType = drawerType
        scrapViewModel.isShowDrawer.value = true
    }

}
