/*
 * Wraps a page of MineAccessoriesBean items with total, page and limit counts and two string
 * counters; every field may be null.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MineAccessoriesBean

class MineAccessoriesListResponse(
        val total : Int? = null,
        val flagCount : String? = null,
        val flagCountTwo : String? = null,
        val page : Int? = null,
        val limit : Int? = null,
        val list: List<MineAccessoriesBean>? = null,
)
