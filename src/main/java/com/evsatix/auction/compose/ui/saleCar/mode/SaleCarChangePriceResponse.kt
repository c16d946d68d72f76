/*
 * Extends BaseResponse with a nullable SaleCarChangePriceBean payload that defaults to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class SaleCarChangePriceResponse(
    val data: SaleCarChangePriceBean? = null,
) : BaseResponse()
