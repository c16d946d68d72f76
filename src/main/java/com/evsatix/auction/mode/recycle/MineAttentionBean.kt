/*
 * Holds one followed-auction entry as a DisplayableItem row; every field is nullable and defaults
 * to null, so a partly filled record still constructs.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * Data class equality, hashCode and copy cover all eighteen properties, including the mutable
 * isattention, so changing it changes equality.
 */
data class MineAttentionBean(
        val firstTime: Long? = null,
        val picturePath: String? = null,
        val carNo: String? = null,
        val place: String? = null,
        val currentPrice: String? = null,
        val brandNo: String? = null,
        val id: String? = null,
        val auctionId: String? = null,
        val rankNum: String? = null,
        val beginTime: Long? = null,
        val modelNo: String? = null,
        val endTime: Long? = null,
        val kind: String? = null,
        val enquiryType: String? = null,
        val energyType: String? = null,
        val isShipin: String? = null,
        val nevFlag: String? = null,
        var isattention: String? = null
) : DisplayableItem
