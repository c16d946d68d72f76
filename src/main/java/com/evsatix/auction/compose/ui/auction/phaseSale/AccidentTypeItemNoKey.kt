/*
 * Maps every filter bean to null, fitting any place that expects a per-bean lambda returning Any?.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

internal object AccidentTypeItemNoKey : Function1<FilterCriteriaBean, Any?> {
    override fun invoke(bean: FilterCriteriaBean): Any? {
        return null
    }
}
