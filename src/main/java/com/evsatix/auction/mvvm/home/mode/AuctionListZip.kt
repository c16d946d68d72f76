/*
 * Holds the ming-biao, fixed-price and time-limited home lists together as displayable items.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

class AuctionListZip(
    val mingBiaoList: List<DisplayableItem>,
    val fixedPriceList: List<DisplayableItem>,
    val timeLimitedList: List<DisplayableItem>,
)
