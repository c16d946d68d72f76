/*
 * Builds a list key by passing the index and the bean at that index to the supplied key function.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean

class MinePreferenceFilterItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<MinePreferenceFilterListBean>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
