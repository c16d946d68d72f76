/*
 * Turns a per-item key lambda into an index-based key lookup over items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class FilterCriteriaResetKeyFunction(
	private val key: (Any) -> Any,
	private val items: List<Any>,
) : (Int) -> Any {
	override fun invoke(index: Int) = key.invoke(items[index])
}
