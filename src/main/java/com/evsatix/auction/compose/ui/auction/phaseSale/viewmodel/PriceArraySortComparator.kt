/*
 * Compares numerically, not as text, so "p_9" comes before "p_10" because 9 < 10.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import kotlin.comparisons.compareValues

/**
 * 按下划线后的数字升序排序
 */
class PriceArraySortComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        // Splits at the first underscore, so a tail like "1_2" is not a valid number and toInt
        // throws.
        return compareValues(o1.substringAfter("_").toInt(), o2.substringAfter("_").toInt())
    }
}
