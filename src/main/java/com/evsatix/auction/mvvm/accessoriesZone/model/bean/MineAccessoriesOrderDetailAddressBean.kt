/*
 * Holds consignee name, phone and address as read-only strings, with isEdit as the one mutable
 * flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class MineAccessoriesOrderDetailAddressBean(
    val consigneeName: String? = null,
    val consigneePhone: String? = null,
    val consigneeAddress: String? = null,
    var isEdit: Boolean = false,
) : DisplayableItem
