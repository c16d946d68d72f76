/*
 * Declares a payment detail view model adding nothing to BaseViewModel.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class ScrapPaymentDetailViewModel : BaseViewModel()
