/*
 * Turns a per-bean key lambda into an index-based one via items[index]; an out-of-range index
 * throws.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

internal class AccidentTypeItemKey(val key: (FilterCriteriaBean) -> Any, val items: List<FilterCriteriaBean>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
