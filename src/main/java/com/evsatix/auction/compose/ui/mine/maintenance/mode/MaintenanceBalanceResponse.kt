/*
 * Response carrying the available balance as a nullable string in data.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class MaintenanceBalanceResponse(
    // 可用余额
    val data: String? = null,
) : BaseResponse()
