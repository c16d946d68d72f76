package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

/**
 * Description: 车辆成交列表数据
 */
class PhaseSaleCarResultListResponse(
    val data: List<PhaseSaleCarResultListBean>? = null
) : BaseResponse()
