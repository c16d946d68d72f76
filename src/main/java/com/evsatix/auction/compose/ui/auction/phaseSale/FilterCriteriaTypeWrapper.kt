/*
 * Turns a per-item content-type function into an index-based function, the form that index-driven
 * list builders use.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

internal class FilterCriteriaTypeWrapper(
    private val contentType: (FilterCriteriaBean) -> Any?,
    private val items: List<FilterCriteriaBean>,
) : (Int) -> Any? {
    /**
     * The index must be inside items. When FilterCriteriaNoKey is the function, every index
     * returns null.
     */
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
