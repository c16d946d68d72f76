/*
 * Renders the grid cell at an index by calling CarItemComponent with that item, the shared view
 * model and Context; the LazyGridItemScope passed in is not used, and an index outside items
 * throws.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.mode.recycle.MinePreferenceListBean

class CarListItemsItemContent(
    private val items: List<MinePreferenceListBean>,
    private val viewModel: MinePreferenceListViewModel,
    private val context: Context
) : @Composable ((LazyGridItemScope, Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        CarItemComponent(items[index], viewModel, context)
    }

}
