/*
 * Holds six nullable strings, each defaulting to null, so any field may be absent.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

data class SaleCarChangePriceBean(
    val totalMoney: String? = null,
    val carNo: String? = null,
    val brandNo: String? = null,
    val place: String? = null,
    val memberName: String? = null,
    val vin: String? = null,
)
