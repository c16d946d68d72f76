/*
 * Carries four nullable Double values, each defaulting to 0.0, and prints all four in one line.
 */
package com.evsatix.auction.compose.mode.response

data class PhaseSaleV3CommissionLadder(
    val small: Double? = 0.0,
    val lager: Double? = 0.0,
    val yj: Double? = 0.0,
    val yjxs: Double? = 0.0
) {
    override fun toString(): String {
        return "PhaseSaleV3CommissionLadder{ small=$small,lager=$lager,yj=$yj,yjxs=$yjxs }"
    }
}
