package com.evsatix.auction.compose.ui.auction.phaseSale

// -- items 的默认 contentType：任何条目都返回 null
object LeftListNoKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
