/*
 * An empty subclass that adds no members, so all behavior comes from BaseFlowViewModel.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class OrderPaymentResultViewModel : BaseFlowViewModel() {
}
