package com.evsatix.auction.compose.mode.response

/** 分期购车列表查询 V3出参对象 */
class PhaseSaleCarListV3Response(val data: PhaseSaleCarListV3Bean? = null) : BaseResponse()
