/*
 * Wraps one page of accessory zone items together with the total count; both may be null.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean

class AccessoriesZoneListResponse(
    val total : Int? = null,
    val list: List<AccessoriesZoneBean>? = null,
)
