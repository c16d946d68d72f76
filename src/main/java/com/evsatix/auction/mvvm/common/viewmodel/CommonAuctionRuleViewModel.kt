/*
 * An empty view model, which the rule dialog needs only to satisfy its base class.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class CommonAuctionRuleViewModel : BaseViewModel() {
}
