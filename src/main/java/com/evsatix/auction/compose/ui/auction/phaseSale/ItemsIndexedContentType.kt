package com.evsatix.auction.compose.ui.auction.phaseSale

class ItemsIndexedContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Every item uses the same (null) content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // This lookup still throws for an index outside items.
        items[index]
        return null
    }
}
