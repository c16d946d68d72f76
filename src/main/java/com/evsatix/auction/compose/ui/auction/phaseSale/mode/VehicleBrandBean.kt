/*
 * Nullable holder for one brand-and-series row, as listed in VehicleBrandResponse.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

data class VehicleBrandBean(
    val name: String? = null,
    val initial: String? = null,
    val id: String? = null,
    val series: String? = null,
    val seriesId: String? = null
)
