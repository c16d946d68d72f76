/*
 * Extends BaseResponse with a single nullable string payload that defaults to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class SaleCarSaleResponse(
    val data: String? = null,
) : BaseResponse()
