/*
 * Response body pairing a nullable brand/series list with an untyped brandList field.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class VehicleBrandResponse(
    var data: List<VehicleBrandBean>? = null,
    var brandList: List<Any>? = null

) : BaseResponse()
