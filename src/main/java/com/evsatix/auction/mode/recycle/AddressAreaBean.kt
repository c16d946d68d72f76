package com.evsatix.auction.mode.recycle

//地址地区
data class AddressAreaBean(
    var name: String? = null,
    var code: String? = null
)
