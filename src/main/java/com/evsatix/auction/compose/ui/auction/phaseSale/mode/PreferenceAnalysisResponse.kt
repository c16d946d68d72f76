/*
 * Response whose payload is one nullable PreferenceAnalysisBean, on top of BaseResponse.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class PreferenceAnalysisResponse(val data: PreferenceAnalysisBean? = null) : BaseResponse()
