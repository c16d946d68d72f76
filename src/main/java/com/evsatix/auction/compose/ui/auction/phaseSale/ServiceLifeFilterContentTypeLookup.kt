/*
 * Adapts an item-based contentType function to the index form lazy lists use, via items[index]; an
 * out-of-range index throws.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

class ServiceLifeFilterContentTypeLookup(
    private val contentType: (item: Any) -> Any?,
    private val items: List<FilterCriteriaBean>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
