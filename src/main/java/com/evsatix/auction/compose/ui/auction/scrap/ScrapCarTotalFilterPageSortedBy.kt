/*
 * Orders map entries by their Int keys, smallest first.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import java.util.Comparator

class ScrapCarTotalFilterPageSortedBy : Comparator<MutableMap.MutableEntry<Int, *>> {
    /**
     * Uses compareValues on the keys; values are never compared.
     */
    override fun compare(
        o1: MutableMap.MutableEntry<Int, *>,
        o2: MutableMap.MutableEntry<Int, *>
    ) =
        compareValues(o1.key, o2.key)
}
