/*
 * Flow collector that, on every emission, writes the selected set given to its constructor into
 * the view model's mSelected.
 */
package com.evsatix.auction.compose.ui.auction.component

import kotlinx.coroutines.flow.FlowCollector

/** 收集选中状态的 FlowCollector，将 selected 写回 viewModel */
private class SelectionCollector<T>(
    private val viewModel: ProvincesCityViewModel,
    private val selected: Set<Pair<String, String>>
) : FlowCollector<Set<Pair<String, String>>> {
    override suspend fun emit(value: Set<Pair<String, String>>) {
        viewModel.mSelected.value = selected
    }
}
