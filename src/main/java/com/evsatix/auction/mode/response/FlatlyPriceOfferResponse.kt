/*
 * Holds a required Int code with nullable msg and data strings.
 */
package com.evsatix.auction.mode.response

data class FlatlyPriceOfferResponse (

    val code: Int,
    val msg : String?,
    val data : String?

        )
