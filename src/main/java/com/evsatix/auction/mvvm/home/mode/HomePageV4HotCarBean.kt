/*
 * Read-only hot-car entry, typed as a DisplayableItem.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * Text fields default to empty. Model, price, session ID, start time and energy flag stay null
 * when absent.
 */
class HomePageV4HotCarBean(
    val id: String = "",
    val brandno: String = "",
    val picturepath: String = "",
    val firsttime: String = "",
    val place: String = "",
    val modelno: String? = null,
    //价格
    val auctionprice: Double? = null,
    //专场ID
    val auctionId: String? = null,
    //开始时间 (时间戳 毫秒值)
    val beginTime: Long? = null,
    //新能源标识
    val nevFlag: String? = null
): DisplayableItem
