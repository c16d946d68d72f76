/*
 * Response whose payload is a nullable list of PhaseSaleStatusTrackingBean entries, on top of
 * BaseResponse.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class PhaseSaleStatusTrackingResponse(val data: List<PhaseSaleStatusTrackingBean>? = null) : BaseResponse()
