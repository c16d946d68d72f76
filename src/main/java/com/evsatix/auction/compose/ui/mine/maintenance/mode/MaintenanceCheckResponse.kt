/*
 * Response wrapping the check result bean, with data null when absent.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MaintenanceCheckResponse(
    // 检测信息
    val data: MaintenanceCheckBean? = null,
) : BaseResponse()
