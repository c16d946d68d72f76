package com.evsatix.auction.mode.recycle

//地址市
data class AddressCityBean(
    var name: String? = null,
    var code: String? = null,
    var area: java.util.ArrayList<AddressAreaBean>? = null
)
