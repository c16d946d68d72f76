/*
 * Draws one brand-child row of a lazy list. It casts items[index], marks the row selected when any
 * selected entry's seriesId equals the bean's id, and passes in a remembered click adapter.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandChildrenBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean

class BrandChildrenItemContent(
    private val items: List<Any>,
    private val selectedCities: List<VehicleBrandEventBean>,
    private val onChildrenClick: (BrandChildrenBean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item routed here must be a BrandChildrenBean, or the cast throws
        // ClassCastException.
        val bean = items[index] as BrandChildrenBean
        bean.BrandChildrenComponent(
            isSelected = selectedCities.any { it.seriesId == bean.id },
            onChildrenClick = remember(onChildrenClick) { BrandChildrenClickAdapter(onChildrenClick) }
        )
    }
}
