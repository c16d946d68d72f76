/*
 * Holds a filter entry whose type is fixed while value and its text, valueText, can both be
 * reassigned.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesScreenSpinnerBean(
    val type: String,
    var value: String,
    var valueText: String,
) : DisplayableItem
