package com.evsatix.auction.tool

/**
 * Fields are var so one instance can track its join state and retry count.
 */
internal data class GroupBean(
    var auctionId: String,//拍场ID
    var auctionStartTime: Long,//开拍时间
    var isAddGroup: Boolean = false,//是否加入分组
    var resetCount: Int = 0,//重试次数
)
