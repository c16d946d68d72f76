/*
 * Extends BaseResponse with a nullable ShotDetailsBean payload; as a plain class, instances
 * compare by identity.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ShotDetailsResponse(
    val data: ShotDetailsBean? = null,
) : BaseResponse()
