/*
 * Share reply with a nullable data string, plus a mutable share description and brandNo.
 */
package com.evsatix.auction.compose.mode.response

class VehicleShareResponse(
    val data: String? = null,
    var mShareDesc: String? = null,
    var brandNo: String? = null
) : BaseResponse()
