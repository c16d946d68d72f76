/*
 * Turns a per-item key function into an index-based function by looking up the item in the list
 * first.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

internal class FilterCriteriaKeyWrapper(
    private val key: (FilterCriteriaBean) -> Any,
    private val items: List<FilterCriteriaBean>,
) : (Int) -> Any? {
    /**
     * The index must be inside items. The result is whatever the key function returns.
     */
    override fun invoke(index: Int): Any? =
        key.invoke(items[index])
}
