/*
 * Empty view model for the bid-detail screen that adds nothing to BaseViewModel.
 */
package com.evsatix.auction.mvvm.auction.bidding.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class BiddingBidDetailViewModel: BaseViewModel() {


}
