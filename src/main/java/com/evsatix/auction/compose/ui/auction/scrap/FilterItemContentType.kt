/*
 * Turns a contentType function over filter records into the index-based form a lazy list takes.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean

/**
 * 名称：FilterItemContentType
 * 描述：表示Composable重组时复用的区分
 */
class FilterItemContentType(
    private val contentType:(FilterCriteriaBean)->Any?,
    private val items:List<FilterCriteriaBean>
):(Int)->Any?{
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
