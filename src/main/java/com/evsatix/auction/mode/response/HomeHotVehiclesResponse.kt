package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.HotVehiclesCarBean

/**首页热门车推荐列表*/
data class HomeHotVehiclesResponse(
    val code:Int? = null,
    val msg:String? = null,
    val data:MutableList<HotVehiclesCarBean>? = null
)
