/*
 * Carries one page of order-management rows together with paging numbers and two count strings,
 * and every field is nullable with a null default.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderManageBean

class OrderManagerListResponse(
    val total: Int? = null,
    val flagCount: String? = null,
    val flagCountTwo: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val list: List<OrderManageBean>? = null
)
