/*
 * Payload of KilometerInquiryFirstResponse; both fields are nullable strings defaulting to null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class KilometerInquiryFirstBean(
    val isMF: String? = null,
    val money: String? = null
)
