/*
 * Declares an empty view model whose behaviour comes entirely from BaseViewModel.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class CheckReportTypeViewModel : BaseViewModel() {
}
