/*
 * Empty view model with no behaviour beyond the inherited BaseViewModel.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class PhaseSaleSecondPriceViewModel : BaseViewModel()
