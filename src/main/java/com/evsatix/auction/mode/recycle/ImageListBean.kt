package com.evsatix.auction.mode.recycle

/**
 * 寄卖订单详情图片
 */
class ImageListBean(
        val name: String? = ""  //图片名称
        , val type: String? = ""//类型
        , val path: List<String>? = null//图片
)
