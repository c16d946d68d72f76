/*
 * Carries one special auction as a displayable entry with nullable times, id, name and text
 * fields.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * isBegin defaults to false, while isAuction is a nullable string rather than a boolean.
 */
class HomePageAuctionSpecialBean(
    val beginTime : Long? =null,
    val auctionID : String? =null,
    val auctionName : String? =null,
    val endTime : Long? =null,
    val carType :String? = null,
    val kind : String? = null,
    val isAuction : String? =null,
    val isBegin : Boolean = false,
    val bottomTimeText : String? = null
) : DisplayableItem
