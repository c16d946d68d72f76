/*
 * Turns a per-item content-type lambda into an index-based one by reading items[index].
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class FilterCriteriaResetContentTypeFunction(
	private val contentType: (Any) -> Any,
	private val items: List<Any>,
) : (Int) -> Any {
	override fun invoke(index: Int) = contentType(items[index])
}
