/*
 * Adapts a per-item content-type function into the index-based lambda a lazy layout calls, by
 * looking up items[index] first.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.mode.recycle.MinePreferenceListBean

class CarListItemsContentType(
    private val contentType: (MinePreferenceListBean) -> Any?,
    private val items: List<MinePreferenceListBean>,
) : ((Int) -> Any?) {
        override fun invoke(index: Int): Any? {
            return contentType.invoke(items[index])
        }
    }
