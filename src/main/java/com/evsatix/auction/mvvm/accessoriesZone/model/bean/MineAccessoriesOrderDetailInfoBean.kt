/*
 * Holds id, brandNo, picturePath and title as immutable nullable strings for a displayable row.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class MineAccessoriesOrderDetailInfoBean(
    val id: String? = null,
    val brandNo: String? = null,
    val picturePath: String? = null,
    val title: String? = null,
) : DisplayableItem
