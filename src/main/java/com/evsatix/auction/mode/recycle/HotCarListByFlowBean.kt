/*
 * Home-page hot-car list item that converts itself into either the V3 or the V4 home-page bean,
 * copying the matching fields across positionally.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageV3HotCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean

data class HotCarListByFlowBean constructor(
    val id: String? = "",
    val brandno: String? = "",
    val picturepath: String? = "",
    val firsttime: String? = "",
    val place: String? = "",
    val modelno: String? = null,
    val auctionprice: Double? = null,
    val auctionId: String? = null,
    val beginTime: Long? = null,
    val nevFlag: String? = null
 ) : DisplayableItem {

    /**
     * Passes every field through unchanged, nulls included; beginTime and nevFlag are not carried
     * into the V3 bean.
     */
    fun getV3Bean(): HomePageV3HotCarListByFlowBean {
        return HomePageV3HotCarListByFlowBean(
            id,
            brandno,
            picturepath,
            firsttime,
            place,
            modelno,
            auctionprice,
            auctionId
        )
    }
    /**
     * The five string fields go through orEmpty, so a null from the data becomes "" in the V4
     * bean, while modelno, auctionprice, auctionId and beginTime stay nullable; nevFlag is not
     * carried over.
     */
    fun getV4Bean(): HomePageV4HotCarBean {
        return HomePageV4HotCarBean(
            id.orEmpty(),
            brandno.orEmpty(),
            picturepath.orEmpty(),
            firsttime.orEmpty(),
            place.orEmpty(),
            modelno,
            auctionprice,
            auctionId,
            beginTime
        )
    }
}
