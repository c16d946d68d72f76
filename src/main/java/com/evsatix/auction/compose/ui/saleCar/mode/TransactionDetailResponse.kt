/*
 * Extends BaseResponse with a nullable TransactionDetailBean payload that defaults to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class TransactionDetailResponse(
    val data: TransactionDetailBean? = null,
) : BaseResponse()
