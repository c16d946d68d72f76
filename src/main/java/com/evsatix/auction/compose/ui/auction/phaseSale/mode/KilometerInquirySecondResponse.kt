/*
 * Extends BaseResponse with a nullable list of mileage records, so callers must handle both null
 * and empty.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class KilometerInquirySecondResponse(val data: List<KilometerInquirySecondBean>? = null) :
    BaseResponse()
