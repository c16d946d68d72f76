/*
 * Renders one filter row at a position in the list: it takes the bean at that index and hands
 * FilterItemCompose a 1-based number, the bean and the context. An index outside the list throws
 * from the lookup.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean

class MinePreferenceFilterItemContent(
    private val items: List<MinePreferenceFilterListBean>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Displayed numbering starts at 1.
        FilterItemCompose(
            index + 1,
            item,
            context
        )
    }
}
