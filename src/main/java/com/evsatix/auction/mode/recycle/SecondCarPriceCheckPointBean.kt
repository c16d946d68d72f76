/*
 * Holds one price-check point entry as a DisplayableItem; isSelected is its only mutable field.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * Every field but isSelected defaults to null, so partial data still constructs.
 */
class SecondCarPriceCheckPointBean(
        val id: String? = null,
        val point: String? = null,
        val createTime: String? = null,
        val expiryTime: String? = null,
        val remark: String? = null,
        val status: Int? = null,
        var isSelected: Boolean = false,
) : DisplayableItem
