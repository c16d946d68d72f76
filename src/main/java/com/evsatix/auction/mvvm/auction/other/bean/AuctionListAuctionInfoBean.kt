/*
 * Holds one auction session's car count and venue as a list item. Its id is auctionId's hash, so
 * two beans with equal auctionIds get equal ids.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 车次以及拍地信息
 * */
data class AuctionListAuctionInfoBean(
    // 场次id
    var auctionId: String,
    // 车数
    var carCount: String,
    // 拍卖地点
    var place: String,
) : DisplayableItem {
    fun getItemId(): Long = auctionId.hashCode().toLong()
}
