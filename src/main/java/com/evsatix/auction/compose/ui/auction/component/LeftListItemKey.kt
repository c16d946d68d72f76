package com.evsatix.auction.compose.ui.auction.component

/** 左侧省份列表 items 的 key 生成 lambda */
private class LeftListItemKey(
    private val key: (ProvincesGroupBean) -> Any,
    private val items: List<ProvincesGroupBean>
) : (Int) -> Any {
    /**
     * The lazy list rejects duplicate keys, so keys must be unique per item.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
