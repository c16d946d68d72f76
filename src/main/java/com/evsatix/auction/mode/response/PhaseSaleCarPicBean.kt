/*
 * Picture record with an optional id and picture path, both defaulting to null.
 */
package com.evsatix.auction.mode.response

data class PhaseSaleCarPicBean(
        val id: String? = null,
        val picturePath: String? = null
)
