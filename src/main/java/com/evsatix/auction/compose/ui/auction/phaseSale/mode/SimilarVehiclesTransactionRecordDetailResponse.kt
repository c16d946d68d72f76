/*
 * Wraps one detail bean as the nullable data payload of a BaseResponse.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class SimilarVehiclesTransactionRecordDetailResponse(val data: SimilarVehiclesTransactionRecordDetailBean? = null) : BaseResponse()
