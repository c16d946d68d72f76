/*
 * Holds a session's bidding-time text as a list item. Its id is auctionId's hash, the same id
 * AuctionListAuctionInfoBean gives that session.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 竞价时间
 * */
data class AuctionListAuctionSurplusBean(
    // 场次id
    var auctionId: String,
    // 显示文案
    var showText: String,
) : DisplayableItem {
    fun getItemId(): Long = auctionId.hashCode().toLong()
}
