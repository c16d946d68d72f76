package com.evsatix.auction.mode.response

/**
 * 专属账号信息
 */
class ExclusiveAccountResponse(
    val brank: String? = null,
    val brankName: String? = null,
    val brankNo: String? = null
)
