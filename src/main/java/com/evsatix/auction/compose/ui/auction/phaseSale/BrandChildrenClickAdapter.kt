/*
 * Wraps a brand-child click callback in a class implementing the function type; each call is
 * forwarded unchanged.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandChildrenBean

class BrandChildrenClickAdapter(
    private val onChildrenClick: (BrandChildrenBean) -> Unit,
) : (BrandChildrenBean) -> Unit {
    override fun invoke(children: BrandChildrenBean) {
        onChildrenClick(children)
    }
}
