package com.evsatix.auction.mode.recycle

import com.evsatix.auction.compose.mode.response.BaseResponse

/**
 * 车辆历史报告种类及价格(compose)：data 为空时按空列表处理
 */
class CheckReportTypePriceResponse(val data: List<CheckReportTypePriceBean>? = null) : BaseResponse()
