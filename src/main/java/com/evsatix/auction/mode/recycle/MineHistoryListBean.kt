/*
 * Holds one history entry as a DisplayableItem row, each field a read-only nullable value
 * defaulting to null.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * Not a data class, so instances compare by identity and have no copy; two rows with identical
 * fields are unequal.
 */
class MineHistoryListBean(
        val id: String? = null,
        val picturePath: String? = null,
        val endTime: String? = null,
        val carNo: String? = null,
        val memberId: String? = null,
        val modelNo: String? = null,
        val brandNo: String? = null,
        val place: String? = null,
        val quotePrice: String? = null,
        val nevFlag: String? = null,
        val isShowMC: String? = null,
        val xianpai: String? = null,
        val isAttion: String? = null,
        val isPreference: String? = null
) : DisplayableItem
