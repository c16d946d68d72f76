/*
 * Data class of four nullable Double fields, each defaulting to zero.
 */
package com.evsatix.auction.mode.response

data class ScrapCommissionLadder(
        val small: Double? = 0.0,
        val lager: Double? = 0.0,
        val yj: Double? = 0.0,
        val yjxs: Double? = 0.0
)
