/*
 * Carries the region lists as data on top of the shared response base.
 */
package com.evsatix.auction.compose.common.dialog

import com.evsatix.auction.compose.mode.response.BaseResponse

data class ProvincialMunicipalDistrictResponse (
    val data: ProvincialMunicipalDistrictBean? = null
) : BaseResponse()
