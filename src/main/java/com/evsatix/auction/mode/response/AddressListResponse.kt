/*
 * Holds one page of AddressBean entries with its paging counts; any field, the list included, may
 * be null.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AddressBean

class AddressListResponse (
    val total: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val list: List<AddressBean>? = null
)
