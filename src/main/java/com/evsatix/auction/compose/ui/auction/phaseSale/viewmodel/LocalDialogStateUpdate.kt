/*
 * Copies a free-report bean's dialog flags into the view model, or clears both when the bean has
 * no carId, then re-runs the precaution check.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import com.evsatix.auction.realm.bean.PhaseSaleFreeReportBean

class LocalDialogStateUpdate constructor(
    private val viewModel: PhaseSaleAuctionV3ViewModel,
) {
    suspend operator fun invoke(bean: PhaseSaleFreeReportBean) {
        if (bean.carId.isNotEmpty()) {
            viewModel.isLocalFreeReportShow = bean.freeReportDialog
            viewModel.isLocalPrecautionShow = bean.precautionsDialog
        } else {
            // 在无车辆情况下，关闭两个弹窗
            viewModel.isLocalFreeReportShow = false
            viewModel.isLocalPrecautionShow = false
        }
        // Runs on both branches, after the flags are set.
        viewModel.checkPrecautionShow()
    }
}
