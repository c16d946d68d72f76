package com.evsatix.auction.mode.response

/**
 * @Description 车辆品牌
 */
class CarBrandBean (
        val name: String? = null,//品牌名称
        val initial: String? = null,//拼音首字母
        val id: String? = null,//品牌id
        val path: String? = null//头像
)
