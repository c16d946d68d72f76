/*
 * An empty view model that only inherits from BaseFlowViewModel.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class ContractImageViewModel : BaseFlowViewModel() {
}
