package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean

/**
 * Every item gets a null type, so all item slots count as one kind.
 */
class MinePreferenceFilterItemContentType(
    private val items: List<MinePreferenceFilterListBean>,
) : (Int) -> Any? {
    // Items share a single (null) content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
