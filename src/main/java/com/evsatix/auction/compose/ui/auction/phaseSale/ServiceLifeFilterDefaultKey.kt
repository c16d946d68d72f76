package com.evsatix.auction.compose.ui.auction.phaseSale

/**
 * items 的默认 contentType：始终返回 null。
 */
object ServiceLifeFilterDefaultKey : (Any?) -> Any? {
    /**
     * Every item gets the same null type, so all items share one reuse group.
     */
    override fun invoke(item: Any?): Any? = null
}
