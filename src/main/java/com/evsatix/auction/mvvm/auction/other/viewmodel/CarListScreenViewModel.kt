/*
 * Declares an empty view model; all its behaviour comes from BaseViewModel.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class CarListScreenViewModel : BaseViewModel() {
}
