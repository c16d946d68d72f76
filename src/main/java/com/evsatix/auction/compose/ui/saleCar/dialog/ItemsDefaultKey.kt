package com.evsatix.auction.compose.ui.saleCar.dialog

// Default key selector: no explicit key for any item.
object ItemsDefaultKey : (Any?) -> Void? {
    /**
     * Returns null for every item, so no item gets a key of its own.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
