/*
 * Extends BaseResponse with a single nullable data string, defaulting to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class SaleCarAgreementResponse(
    val `data`: String? = null
) : BaseResponse()
