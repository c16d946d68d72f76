/*
 * One picture's id and picturePath; as a data class it compares by value.
 */
package com.evsatix.auction.compose.mode.response

data class PhaseSaleCarPicV3Bean(
    val id: String? = null,
    val picturePath: String? = null
)
