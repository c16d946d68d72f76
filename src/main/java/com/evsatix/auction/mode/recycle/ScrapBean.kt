package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * func:报废车
 */
class ScrapBean(
        val id: String? = null,//车辆id
        val brandNo: String? = null,
        val endTime: String? = null,//拍卖时间
        val auctionPrice: String? = null,//价格
        val place: String? = null,
        val firstTime: String? = null,//上牌时间
        var quotePrice: Double? = null,//报价
        val modelNo: String? = null,//车型
        val picturePath: String? = null,
        val freecom: String? = null,
        val nevFlag: String? = null,
) : DisplayableItem
