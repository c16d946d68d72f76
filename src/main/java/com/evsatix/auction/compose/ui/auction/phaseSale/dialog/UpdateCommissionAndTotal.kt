/*
 * Recomputes the commission and getWTFMoney amounts for the current jyCarPrice and publishes both
 * as text via removePoint. totalPrice becomes their sum plus the price and mManagerCost.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.tool.removePoint

inline fun PhaseSaleAuctionV3ViewModel.updateCommissionAndTotal(
    jyCarPrice: MutableDoubleState,
    yjPrice: MutableState<String>,
    wtfPrice: MutableState<String>,
    totalPrice: MutableDoubleState
) {
    val commission = getCommission(jyCarPrice.doubleValue)
    val wtfMoney = getWTFMoney(jyCarPrice.doubleValue)
    yjPrice.value = commission.removePoint()
    wtfPrice.value = wtfMoney.removePoint()
    // Here the amounts are summed without truncation to Int, unlike the totals matched in
    // calculateJyCarPrice, so fractional parts count.
    totalPrice.doubleValue = commission + wtfMoney +
                jyCarPrice.doubleValue +
                mManagerCost
}
