package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class ImmediateQuoteBidClickAction(
    private val time: Long,
    private val state: MutableLongState,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Only handle the click if at least `time` ms passed since the last handled one
        if (currentTime - time >= state.longValue) {
            viewModel.getCheckReportPrice()
            state.longValue = currentTime
        }
    }
}
