/*
 * Draws one row of the left brand list by checking the runtime type of items[index]. Filter titles
 * and group titles call their own composables, and group contents also get a click adapter.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandFilterTitleBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupContentBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupTitleBean

// -- itemContent：when 判断类型，直接调用 Bean 组件
class LeftListItemContent(
    private val items: List<Any>,
    private val onBrandSelected: (BrandGroupContentBean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item of any other type matches no branch and draws nothing. The adapter is remembered
        // with onBrandSelected as its key, so it is rebuilt only when that callback changes.
        when (val item = items[index]) {
            is BrandFilterTitleBean -> item.FilterTitleComponent()
            is BrandGroupTitleBean -> item.BrandGroupTitleComponent()
            is BrandGroupContentBean -> item.BrandGroupContentComponent(
                remember(onBrandSelected) { BrandGroupClickAdapter(onBrandSelected) }
            )
        }
    }
}
