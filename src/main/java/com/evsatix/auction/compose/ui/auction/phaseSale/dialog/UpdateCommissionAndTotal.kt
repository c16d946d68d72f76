package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.tool.removePoint

/**
 * Shows commission and fee through removePoint, while the total keeps the raw doubles and adds
 * mManagerCost on top of the price.
 */
private inline fun PhaseSaleAuctionV3ViewModel.updateCommissionAndTotal(
    jyCarPrice: MutableDoubleState,
    yjPrice: MutableState<String>,
    wtfPrice: MutableState<String>,
    totalPrice: MutableDoubleState
) {
    val commission = getCommission(jyCarPrice.getJyCarPrice())
    val wtfMoney = getWTFMoney(jyCarPrice.getJyCarPrice())
    yjPrice.setYjPrice(commission.removePoint())
    wtfPrice.setWtfPrice(wtfMoney.removePoint())
    totalPrice.setTotalPrice(
        commission + wtfMoney
                + jyCarPrice.getJyCarPrice()
                + mManagerCost
    )
}
