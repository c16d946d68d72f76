package com.evsatix.auction.mode.response

/**
 * @Description 车辆品牌
 */
class CarBrandResponse(
        val list: MutableList<CarBrandBean>, //品牌列表
        val type: MutableList<CarBrandBean>//热门品牌列表
)
