/*
 * Home-page "like" car list item carrying auction timing, rank and price, which maps itself to the
 * V3 or V4 home-page bean depending on which version of the page is shown.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageV3LikeCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4LikeCarBean

data class LikeCarListByFlowBean constructor(
    val id: String? = "",
    val brandNo: String? = "",
    val picturePath: String? = "",
    val firsttime: String? = "",
    val place: String? = "",
    val carKind: String? = null,
    val auctionKind: String? = null,
    val auctionId: String? = null,
    val beginTime: Long? = null,
    val rankNum: String? = null,
    val endTime: Long? = null,
    val modelNo: String? = null,
    val auctionPrice: Double? = null
) : DisplayableItem {
    /**
     * Hands all thirteen fields over in declaration order, keeping any null as it is.
     */
    fun getV3Bean(): HomePageV3LikeCarListByFlowBean {
        return HomePageV3LikeCarListByFlowBean(
            id,
            brandNo,
            picturePath,
            firsttime,
            place,
            carKind,
            auctionKind,
            auctionId,
            beginTime,
            rankNum,
            endTime,
            modelNo,
            auctionPrice
        )
    }

    /**
     * Same field order as the V3 mapping, but the first five strings are made non-null with
     * orEmpty, so a null id or brandNo arrives as ""; the remaining fields stay nullable.
     */
    fun getV4Bean(): HomePageV4LikeCarBean {
        return HomePageV4LikeCarBean(
            id.orEmpty(),
            brandNo.orEmpty(),
            picturePath.orEmpty(),
            firsttime.orEmpty(),
            place.orEmpty(),
            carKind,
            auctionKind,
            auctionId,
            beginTime,
            rankNum,
            endTime,
            modelNo,
            auctionPrice
        )
    }

}
