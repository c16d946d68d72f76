package com.evsatix.auction.compose.ui.auction.phaseSale

class LeftListKeyProvider(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * The key comes from items[index], so an index outside items throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
