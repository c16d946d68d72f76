/*
 * Response whose payload is a single nullable string, on top of BaseResponse.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class PhaseSaleCarCountResponse(val data: String? = null): BaseResponse()
