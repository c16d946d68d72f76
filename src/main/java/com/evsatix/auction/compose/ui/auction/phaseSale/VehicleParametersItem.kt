package com.evsatix.auction.compose.ui.auction.phaseSale

/**
 * One vehicle parameter: its name (title) and the value shown beside it (content).
 */
data class VehicleParametersItem(val title: String, val content: String)
