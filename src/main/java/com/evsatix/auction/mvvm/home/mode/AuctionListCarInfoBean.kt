/*
 * Holds a car's picturPath and price; both may be null.
 */
package com.evsatix.auction.mvvm.home.mode

class AuctionListCarInfoBean(
    val picturPath : String?=null,
    val price : String? =null
)
