/*
 * Two nullable car text fields, each null when not supplied.
 */
package com.evsatix.auction.mode.response

class AuctionSuccessDetailCarInfoBean(
    val brandNo: String? = null,  // null
    val carNo: String? = null
)
