/*
 * Wraps a single nullable string result in a BaseResponse subtype.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class TransferApplicationSubmitResponse(val data: String? = null) : BaseResponse()
