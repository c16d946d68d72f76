/*
 * Pairs an id with a mutable isFold flag, the only field that can change after construction.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesConsultationMessageMoreBean(
    val id: String? = null,
    var isFold: Boolean = false,
) : DisplayableItem
