/*
 * Turns an item-based contentType function into an index-based lookup over items.
 */
package com.evsatix.auction.compose.ui.auction.component

/** 左侧省份列表 items 的 contentType lambda */
private class LeftListItemContentType(
    private val contentType: (ProvincesGroupBean) -> Any?,
    private val items: List<ProvincesGroupBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
