/*
 * Turns a per-item key function into an index-based one by reading items[index]; an index outside
 * items throws.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.mode.recycle.MinePreferenceListBean

class CarListItemsKey(
    private val key: (MinePreferenceListBean) -> Any,
    private val items: List<MinePreferenceListBean>,
) : ((Int) -> Any) {
        override fun invoke(index: Int): Any {
            return key.invoke(items[index])
        }
    }
