/*
 * Holds three nullable string fields for one tracking entry, each defaulting to null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class PhaseSaleStatusTrackingBean(
    val titleName: String? = null,
    val value:String? = null,
    val isEnd:String? = null
)
