/*
 * Closes the scrap list drawer by setting the view model's isShowDrawer state to false.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

/**
 * 隐藏Drawer
 *
 * @param scrapViewModel ScrapCarListV2ViwModel
 */
suspend fun hideScrapDrawer(scrapViewModel: ScrapCarListV2ViwModel){
     scrapViewModel.isShowDrawer.value = false
}
