package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.auction.component.RegionGroupBean

/**
 * The Rp regions provinces city response.
 */
data class RegionProvincesCityResponse(val data: List<RegionProvincesCityBean>? = null,
                                       var regionGroup: List<RegionGroupBean>? = null) : BaseResponse()
