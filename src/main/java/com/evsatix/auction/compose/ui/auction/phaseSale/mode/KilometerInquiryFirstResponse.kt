/*
 * Extends BaseResponse with a single nullable data payload, null by default.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class KilometerInquiryFirstResponse(val data: KilometerInquiryFirstBean? = null) :
    BaseResponse()
