package com.evsatix.auction.mode.zip

import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesDetailResponse

/**
 * 配件详情和配件权益组合接口数据
 */
class AccessoriesDetailEquityZip(
        val detailResponse: AccessoriesDetailResponse,
        val equityBeans: List<AccessoriesEquityBean>
)
