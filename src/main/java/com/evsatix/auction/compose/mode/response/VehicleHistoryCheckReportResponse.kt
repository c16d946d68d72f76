package com.evsatix.auction.compose.mode.response

//车辆查档信息
class VehicleHistoryCheckReportResponse(
    val data: VehicleHistoryCheckReportBean? = null
) : BaseResponse()
