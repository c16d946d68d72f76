/*
 * Carries the vehicle detail as a BaseResponse payload, null when absent.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class ReleaseVehicleDetailResponse(
    val `data`: ReleaseVehicleDetailBean? = null
) : BaseResponse()
