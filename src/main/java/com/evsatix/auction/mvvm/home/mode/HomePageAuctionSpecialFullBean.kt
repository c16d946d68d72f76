/*
 * Carries one full-size special auction entry with the same fields as HomePageAuctionSpecialBean.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * As a separate type, an is check can tell it apart from HomePageAuctionSpecialBean.
 */
class HomePageAuctionSpecialFullBean(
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
