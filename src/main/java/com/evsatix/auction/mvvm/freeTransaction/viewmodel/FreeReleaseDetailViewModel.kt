/*
 * Declares a ViewModel subclass that adds nothing to BaseViewModel.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class FreeReleaseDetailViewModel : BaseViewModel()
