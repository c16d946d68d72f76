/*
 * Wraps the brand-selected callback in a class implementing the function type; each invocation
 * forwards the group content bean unchanged.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupContentBean

class BrandGroupClickAdapter(
    private val onBrandSelected: (BrandGroupContentBean) -> Unit,
) : (BrandGroupContentBean) -> Unit {
    override fun invoke(content: BrandGroupContentBean) {
        onBrandSelected(content)
    }
}
