/*
 * Mutable request holding an address with city, detail, contact name, phone and status.
 */
package com.evsatix.auction.mode.request

/**
 * Every field starts null and is a var, so callers can set fields one by one.
 */
class AddressRequest(
        var id: String? = null,
        var deliverAddress: String? = null,//所在城市
        var deliverAddressDetail: String? = null,//地址
        var deliverName: String? = null,
        var deliverTele: String? = null,
        var status: String? = null
)
