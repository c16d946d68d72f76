/*
 * Empty view model that adds nothing to the inherited BaseFlowViewModel.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class PhaseSaleBidViewModel : BaseFlowViewModel()
