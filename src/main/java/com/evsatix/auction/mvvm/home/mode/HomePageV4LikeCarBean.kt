/*
 * Read-only car entry typed as a DisplayableItem. Beyond the hot-car shape, it also carries car
 * and auction kinds, rank and end time.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * Field names here are camel-cased (brandNo, picturePath, auctionPrice), while the hot-car entry
 * uses lowercase, so the two are not interchangeable by field name.
 */
class HomePageV4LikeCarBean(
    val id: String = "",
    val brandNo: String = "",
    val picturePath: String = "",
    val firsttime: String = "",
    val place: String = "",
    val carKind: String? = null,
    val auctionKind: String? = null,
    //专场ID
    val auctionId: String? = null,
    //开始时间
    val beginTime: Long? = null,
    //排名（若为数字则为排名，若为数字则参照此字段，3为热门车型，其他为””）
    val rankNum: String? = null,
    //结束时间 (时间戳 毫秒值)
    val endTime: Long? = null,
    //车款流水号
    val modelNo: String? = null,
    //价格
    val auctionPrice: Double? = null,
    //新能源标识
    val nevFlag: String? = null
): DisplayableItem
