/*
 * Data for one parameter card: the header text brandNo and its groups of cells.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

data class VehicleParametersCarItem(
    val brandNo: String,
    val items: List<VehicleParametersRowItem>
)
