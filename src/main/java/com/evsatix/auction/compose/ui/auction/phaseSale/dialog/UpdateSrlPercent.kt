package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState

import kotlin.math.roundToInt

inline fun updateSrlPercent(
    secondCarSalePrice: MutableDoubleState,
    profitPrice: MutableDoubleState,
    srlPercent: MutableIntState
) {
    // A sale price of zero or less yields 0, avoiding the division; profit 1500 on 20000 gives
    // 7.5, rounded to 8.
    srlPercent.setSrlPercent(
        if (secondCarSalePrice.getSecondCarSalePrice() <= 0) 0
        else (profitPrice.getProfitPrice() / secondCarSalePrice.getSecondCarSalePrice() * 100).roundToInt()
    )
}
