/*
 * Same paging shape as MineAccessoriesListResponse without flagCountTwo, holding MinePublishBean
 * items; every field may be null.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MinePublishBean

class MinePublishListResponse(
        val total : Int? = null,
        val flagCount : String? = null,
        val page : Int? = null,
        val limit : Int? = null,
        val list: List<MinePublishBean>? = null,
)
