package com.evsatix.auction.mode.response

/**
 * @Description 车型
 */
data class CarStyleBean
(val type: String? = null)
