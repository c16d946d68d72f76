package com.evsatix.auction.compose.ui.auction.component

/** 默认的 contentType lambda，总是返回 null */
private object LeftListDefaultContentType : (Any) -> Nothing? {
    /**
     * Because every item gets null, all items share one reuse pool.
     */
    override fun invoke(item: Any): Nothing? = null
}
