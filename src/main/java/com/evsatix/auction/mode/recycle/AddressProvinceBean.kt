package com.evsatix.auction.mode.recycle

//地址省
data class AddressProvinceBean(
    var name: String? = null,
    var code: String? = null,
    var city: java.util.ArrayList<AddressCityBean>? = null
)
