/*
 * Turns a key function over filter records into the index-based form a lazy list takes.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

/**
 * 名称：FilterItemKey
 * 描述：主要用于主动申明key
 */
class FilterItemKey(
    private val key:(FilterCriteriaBean)->Any?,
    private val items:List<FilterCriteriaBean>
):(Int)->Any?{
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
