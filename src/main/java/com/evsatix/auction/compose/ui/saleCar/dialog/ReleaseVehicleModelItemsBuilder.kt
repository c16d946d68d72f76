package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Builder lambda for populating a [LazyColumn] with two leading items and a list of selectable items.
 *
 * Adds two static items before the list, and then dynamically generates an item
 * for each entry in [sourceData], using
 * your custom [SelectableItemContent] so that selection state,
 * throttling, and layout remain intact.
 *
 * @param sourceData   The list of items to display, each entry a Pair of strings.
 * @param selectedItem Mutable state holding the currently selected pair; used by
 *                     each item to highlight when chosen.
 */
internal class ReleaseVehicleModelItemsBuilder(
    private val sourceData: List<Pair<String, String>>,
    private val selectedItem: MutableState<Pair<String, String>>,
) : (LazyListScope) -> Unit {

    /**
     * Both header items are always emitted, even for an empty sourceData, so the list holds
     * sourceData.size + 2 entries. For example, 3 entries give 5 items.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // First static item shown before the list
        lazyColumn.item(content = itemTop)

        // Second static item shown before the list
        lazyColumn.item(content = itemFoot)

        // Dynamically generate items
        val data = sourceData
        val selected = selectedItem
        // No key is given, so items are tracked by position. Every item writes the same
        // selectedItem, so selecting one replaces the previous selection.
        lazyColumn.items(data.size) { index ->
            @Suppress("UNCHECKED_CAST")
            SelectableItemContent(data, selected as MutableState<Pair<*, String>>).Content(this, index)
        }
    }
}
