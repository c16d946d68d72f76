/*
 * A second empty BaseViewModel subclass, with no members of its own.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class AuctionSuccessListViewModel : BaseViewModel() {


}
