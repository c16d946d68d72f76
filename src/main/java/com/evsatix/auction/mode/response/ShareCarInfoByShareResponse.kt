package com.evsatix.auction.mode.response

/**
 * A plain class, not a data class, so equals compares identity and there is no copy. Unset fields
 * stay null.
 */
class ShareCarInfoByShareResponse (
    val auctionId: String? = null, //批次
    val auctionKind: Int? = null, //拍卖类型
    val beginTime: String? = null, //开始时间
    val carId: String? = null, //车辆id
    val carType: String? = null, //车辆类型
    val endTime: String? = null, //结束时间
    val isAuctionEnd: Int? = null, //是否拍卖结束
    val version: String? = null,
    val rankNum: String? = null, //我的出价排名
)
