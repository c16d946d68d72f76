/*
 * Carries a nullable license bean as the BaseResponse data payload.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class RecognitionDrivingLicenseResponse(val data: RecognitionDrivingLicenseBean? = null) : BaseResponse()
