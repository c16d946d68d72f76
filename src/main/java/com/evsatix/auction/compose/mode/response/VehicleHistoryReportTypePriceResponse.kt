/*
 * Wraps a nullable list of report type price entries in a BaseResponse.
 */
package com.evsatix.auction.compose.mode.response

class VehicleHistoryReportTypePriceResponse(
    val data: List<VehicleHistoryReportTypePriceBean>? = null,
) : BaseResponse()
