/*
 * Response wrapper that adds an optional record-list payload to the shared base response fields.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MaintenanceRecordResponse(
    val data: MaintenanceRecordListBean? = null
) : BaseResponse()
