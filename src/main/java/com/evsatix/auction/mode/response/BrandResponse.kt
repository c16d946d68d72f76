package com.evsatix.auction.mode.response

/**
 * @Description 车辆品牌
 */
data class BrandResponse (
        val list: MutableList<BrandBean>, //品牌列表
        val type: MutableList<BrandBean>//热门品牌列表
)
