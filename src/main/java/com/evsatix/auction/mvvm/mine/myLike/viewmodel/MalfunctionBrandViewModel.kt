/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.evsatix.auction.mvvm.mine.myLike.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class MalfunctionBrandViewModel : BaseViewModel() {
}
