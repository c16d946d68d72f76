package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

/**
 *  车辆同类成交 列表 请求列表 元  data
 *  同类性质的汽车成交记录
 */
class SimilarVehiclesTransactionRecordsResponse(
    val data: List<SimilarVehiclesTransactionRecordBean>? = null,
    /**
     * 标题栏展示情况
     */
    var displayGroups: List<SimilarVehiclesTransactionRecordGroup>? = null
) : BaseResponse()
