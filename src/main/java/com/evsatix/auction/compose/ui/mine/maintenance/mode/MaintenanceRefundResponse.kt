/*
 * Response wrapper that adds an optional refund result to the shared base response fields.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MaintenanceRefundResponse(
    val data: MaintenanceRefundBean? = null
) : BaseResponse()
