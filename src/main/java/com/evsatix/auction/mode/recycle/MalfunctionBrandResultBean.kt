/*
 * Holds one brand malfunction result row; its text fields default to null and firsttime defaults
 * to 0.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class MalfunctionBrandResultBean(
    val picturepath: String? = null,
    val firsttime: Long = 0L,
    val place: String? = null,
    val carno: String? = null,
    val auctionprice: String? = null,
    val brandno: String? = null,
    val remark: String? = null,
    val id: String? = null
) : DisplayableItem
