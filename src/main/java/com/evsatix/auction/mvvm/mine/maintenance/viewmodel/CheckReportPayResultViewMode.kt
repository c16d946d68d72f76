/*
 * An empty view model for the payment result dialog.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class CheckReportPayResultViewMode : BaseViewModel() {
}
