/*
 * Models a brand as a tree node, where childList nests further brands and isSelected is the only
 * mutable state.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesBrandBean(
    val name: String? = null,
    val id: String? = null,
    val parentId: String? = "",
    val childList: ArrayList<AccessoriesBrandBean> = ArrayList(),
    var isSelected: Boolean = false,
) : DisplayableItem
