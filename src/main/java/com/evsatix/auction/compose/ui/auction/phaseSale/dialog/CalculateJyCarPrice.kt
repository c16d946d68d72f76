/*
 * Searches for the jyCarPrice at which the total matches what is left of the second-car sale price
 * after the seven listed costs. That total is getCommission and getWTFMoney (each truncated to
 * Int), plus the price itself and mManagerCost. The answer is written into the jyCarPrice state,
 * or 0.0 when too little is left.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

inline fun PhaseSaleAuctionV3ViewModel.calculateJyCarPrice(
    secondCarSalePrice: MutableDoubleState,
    profitPrice: MutableDoubleState,
    accessoriesPrice: MutableDoubleState,
    laborPrice: MutableDoubleState,
    logisticsPrice: MutableDoubleState,
    hiddenDamagePrice: MutableDoubleState,
    otherAccessoriesPrice: MutableDoubleState,
    transformPrice: MutableDoubleState,
    jyCarPrice: MutableDoubleState,
) {
    var hasResult: Boolean
    var jyPrice = 100.0
    var isIncrease = false
    var changeOpposite = false
    var increaseOrDecrease = 1
    // residue is the target the search below tries to match; the eight states are only read here.
    val residue = secondCarSalePrice.doubleValue - profitPrice.doubleValue - accessoriesPrice.doubleValue - laborPrice.doubleValue - logisticsPrice.doubleValue - hiddenDamagePrice.doubleValue - otherAccessoriesPrice.doubleValue - transformPrice.doubleValue
    hasResult = if (residue < 100) {
        jyCarPrice.doubleValue = 0.0
        true
    } else if (residue < (getCommission(100.0).toInt() + getWTFMoney(100.0).toInt() + 100)) {
        jyCarPrice.doubleValue = 0.0
        true
    } else {
        false
    }

    // While totals stay below residue and no overshoot has happened, the step grows tenfold, so
    // after 100 the prices tried are 110, 210, 1210 and so on.
    while (!hasResult) {
        val total = getCommission(jyPrice).toInt() + jyPrice + getWTFMoney(jyPrice).toInt() + mManagerCost
        if (total == residue) {
            jyCarPrice.doubleValue = jyPrice
            hasResult = true
        } else {
            // On overshoot right after a step up, the step shrinks tenfold; at step 1 the
            // overshooting price is kept as the answer.
            if (total > residue) {
                if (!isIncrease) {
                    if (increaseOrDecrease >= 10) {
                        increaseOrDecrease /= 10
                    } else {
                        jyCarPrice.doubleValue = jyPrice
                        hasResult = true
                    }
                }
                jyPrice -= increaseOrDecrease
                isIncrease = true
                // isIncrease is true after a step down; changeOpposite stays true, so the step
                // never grows again.
                changeOpposite = true
            } else {
                if (isIncrease && increaseOrDecrease == 1) {
                    // 若是从大于结果到小于结果，当increaseOrDecrease为1时，直接取当前结果
                    jyCarPrice.doubleValue = jyPrice
                    hasResult = true
                } else {
                    if (!isIncrease) {
                        if (!changeOpposite) {
                            increaseOrDecrease *= 10
                        }
                    } else {
                        // An undershoot after a step down shrinks a step of 10 or more before
                        // stepping back up.
                        if (increaseOrDecrease >= 10) {
                            increaseOrDecrease /= 10
                        } else {
                            jyCarPrice.doubleValue = jyPrice
                            hasResult = true
                        }
                    }
                    jyPrice += increaseOrDecrease
                    isIncrease = false
                }
            }
        }
    }
}
