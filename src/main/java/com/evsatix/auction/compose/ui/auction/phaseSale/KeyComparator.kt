/*
 * Orders map entries by their Int key in ascending order and ignores the values; keys 3 and 7 give
 * a negative result.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class KeyComparator<in T> : Comparator<Map.Entry<Int, *>> {

    override fun compare(o1: Map.Entry<Int, *>, o2: Map.Entry<Int, *>): Int {
        return compareValues(o1.key, o2.key)
    }

}
