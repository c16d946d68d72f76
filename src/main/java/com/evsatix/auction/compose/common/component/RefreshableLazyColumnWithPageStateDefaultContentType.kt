package com.evsatix.auction.compose.common.component

/**
 * 默认 contentType（无类型分组）
 * 对齐 items(key) { item: T -> ... } 的签名（单参数）
 */
object RefreshableLazyColumnWithPageStateDefaultContentType : (Any?) -> Any? {
    /**
     * Null contentType means all items share one reuse group.
     */
    override fun invoke(ignore: Any?): Any? = null
}
