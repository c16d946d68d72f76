package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

// Default content type: none for every item
internal object FilterCriteriaNoKey : (FilterCriteriaBean) -> Any? {
    /**
     * Used as the content type, so all items share one type.
     */
    override fun invoke(item: FilterCriteriaBean): Any? = null
}
