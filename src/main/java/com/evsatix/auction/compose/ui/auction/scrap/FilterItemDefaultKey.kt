package com.evsatix.auction.compose.ui.auction.scrap

/**
 * LazyColumn item 的 contentType 的默认设置
 */
object FilterItemDefaultKey:(Any)->Any? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any): Any? = null
}
