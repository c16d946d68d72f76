/*
 * A flow collector that writes each emitted string into the view model's mLeftGroup value, so the
 * latest emission replaces the previous one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel

import kotlinx.coroutines.flow.FlowCollector

class PhaseSaleLeftGroupCollector(
    private val viewModel: PhaseSaleBrandFilterViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.mLeftGroup.value = value
    }
}
