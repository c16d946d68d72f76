/*
 * Wraps a span function written with LazyGridItemSpanScope as its receiver so the grid can call it
 * by index: the scope is passed through as the receiver, and the item is looked up in items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.evsatix.auction.mode.recycle.MinePreferenceListBean

class CarListItemsSpan(
    private val span: LazyGridItemSpanScope.(MinePreferenceListBean) -> GridItemSpan,
    private val items: List<MinePreferenceListBean>,
) : ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
        override fun invoke(p1: LazyGridItemSpanScope, index: Int): GridItemSpan {
            return span.invoke(p1, items[index])
        }
    }
