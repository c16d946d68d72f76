/*
 * An empty BaseFlowViewModel subclass that backs the buy-confirm dialog.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class SpecialOfferBuyConfirmViewModel : BaseFlowViewModel()
