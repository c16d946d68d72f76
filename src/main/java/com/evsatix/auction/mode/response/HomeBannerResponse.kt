/*
 * Holds one banner entry, with image, link and title all nullable and defaulting to null.
 */
package com.evsatix.auction.mode.response

data class HomeBannerResponse(
    val imgUrl: String? = null,
    val href: String? = null,
    val title: String? = null
)
