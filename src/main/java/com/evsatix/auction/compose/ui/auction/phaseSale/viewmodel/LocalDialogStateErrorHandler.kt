/*
 * Logs the error, hides both local dialogs on the view model, then re-runs its precaution check;
 * the collector argument is not used.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import com.evsatix.auction.realm.bean.PhaseSaleFreeReportBean
import com.zx.zxutils.util.ZXLogUtil
import kotlinx.coroutines.flow.FlowCollector

class LocalDialogStateErrorHandler constructor(
    private val viewModel: PhaseSaleAuctionV3ViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<PhaseSaleFreeReportBean>, e: Throwable) {
        ZXLogUtil.logException(e)
        viewModel.isLocalFreeReportShow = false
        viewModel.isLocalPrecautionShow = false
        // Runs after both flags are cleared, so the check sees them off.
        viewModel.checkPrecautionShow()
    }
}
