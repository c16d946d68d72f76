/*
 * Describes one selectable option button where type, value and title are required and isChoice is
 * the only mutable field.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesScreenButtonBean(
    val type: String,
    val value: String,
    val title: String,
    val isSingleChoice: Boolean = true,
    var isChoice: Boolean = false,
    val isMustChoice: Boolean = false,
) : DisplayableItem
