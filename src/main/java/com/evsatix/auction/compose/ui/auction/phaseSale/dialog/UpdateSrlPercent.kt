/*
 * Sets srlPercent to profit as a rounded whole percentage of the second-car sale price (1500 of
 * 20000 is 7.5, giving 8), or 0 when that price is zero or negative.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState

import kotlin.math.roundToInt

inline fun updateSrlPercent(
    secondCarSalePrice: MutableDoubleState,
    profitPrice: MutableDoubleState,
    srlPercent: MutableIntState
) {
    srlPercent.intValue =
        if (secondCarSalePrice.doubleValue <= 0) 0
        else (profitPrice.doubleValue / secondCarSalePrice.doubleValue * 100).roundToInt()
}
