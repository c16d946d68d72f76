/*
 * Extends BaseResponse with a nullable TransferDepositBean payload that defaults to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class TransferDepositResponse(
    val data: TransferDepositBean? = null,
) : BaseResponse()
