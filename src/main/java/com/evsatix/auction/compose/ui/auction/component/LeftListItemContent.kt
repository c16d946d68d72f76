/*
 * Renders the province row at an index, passing its name, its count from selectedCounts (0 when
 * the name has no entry) and a callback that reports that province.
 */
package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** 左侧省份列表 items 的 content lambda */
private class LeftListItemContent(
    private val items: List<ProvincesGroupBean>,
    private val selectedCounts: Map<String, Int>,
    private val onProvinceSelected: (ProvincesGroupBean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ProvinceItemComponent(
            item.name,
            selectedCounts[item.name] ?: 0,
            { onProvinceSelected(item) }
        )
    }
}
