package com.evsatix.auction.mode.response

/**
 * @Description 车辆品牌
 */
data class BrandBean (
        val name: String? = null,//品牌名称
        val id: String? = null,//品牌id
        val path: String? = null//头像
)
