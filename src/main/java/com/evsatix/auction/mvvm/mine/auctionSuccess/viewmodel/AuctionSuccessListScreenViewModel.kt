/*
 * An empty view model that adds nothing to the inherited BaseViewModel.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class AuctionSuccessListScreenViewModel : BaseViewModel() {
}
