/*
 * Response wrapper that adds an optional string payload to the shared base response fields; the
 * view model uses it as the type of its report-check state.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MaintenanceReportResponse(
    val data: String? = null
) : BaseResponse()
