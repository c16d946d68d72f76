/*
 * A titled group of cells, each cell holding a title and a content.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

data class VehicleParametersRowItem(val title: String, val items: List<VehicleParametersItem>)
