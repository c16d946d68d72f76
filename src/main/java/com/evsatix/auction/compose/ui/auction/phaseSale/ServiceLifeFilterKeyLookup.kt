/*
 * Turns an item-based key function into the index form lazy lists use, by passing items[index] on.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

class ServiceLifeFilterKeyLookup(
    private val key: (item: Any) -> Any,
    private val items: List<FilterCriteriaBean>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
