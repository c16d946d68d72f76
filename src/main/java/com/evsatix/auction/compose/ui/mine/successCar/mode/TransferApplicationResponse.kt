/*
 * Wraps a nullable list of transfer application records in a BaseResponse.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class TransferApplicationResponse(val data: List<TransferApplicationBean>? = null) :
    BaseResponse()
