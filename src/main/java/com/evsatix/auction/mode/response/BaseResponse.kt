package com.evsatix.auction.mode.response

/**
 * @Description 通用bean
 */
class BaseResponse<T>(
        val code: Int = -1,
        val msg: String? = "",
        val data: T? = null
)
