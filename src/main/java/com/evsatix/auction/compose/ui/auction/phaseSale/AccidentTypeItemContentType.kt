/*
 * Adapts a per-bean content-type lambda to the index-based form by reading the bean at
 * items[index].
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

internal class AccidentTypeItemContentType(val contentType: (FilterCriteriaBean) -> Any?, val items: List<FilterCriteriaBean>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
