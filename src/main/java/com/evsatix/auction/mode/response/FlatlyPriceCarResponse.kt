/*
 * Carries two times, two URLs, a kind and a FlatlyPriceCarBean list.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.FlatlyPriceCarBean

data class FlatlyPriceCarResponse(

    val beginTime: Long? = 0,
    val endTime: Long? = 0,
    val oneMoreUrl: String? = null,
    val oneMoreBackUrl: String? =null,
    val auctionKind: String? = null,
    val list: MutableList<FlatlyPriceCarBean>? = mutableListOf()

)
