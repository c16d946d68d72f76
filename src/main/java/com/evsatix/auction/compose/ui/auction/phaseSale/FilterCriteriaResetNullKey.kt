/*
 * Key selector that returns null for every item, whatever its type.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

object FilterCriteriaResetNullKey : (Any?) -> Nothing? {
	override fun invoke(item: Any?) = null
}
