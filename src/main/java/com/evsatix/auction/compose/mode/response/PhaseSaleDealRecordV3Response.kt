package com.evsatix.auction.compose.mode.response

/** 我的分期成交 */
class PhaseSaleDealRecordV3Response(val data: List<PhaseSaleV3Bean>? = null) : BaseResponse()
