/*
 * Title and value pair; as a data class it compares by value.
 */
package com.evsatix.auction.compose.mode.response

data class PhaseSalePrecautionsBean(
    val titleName: String? = null,
    val value: String? = null
)
