/*
 * Holds one auction car list entry; its attention and deal flags are string codes from the
 * companion object and default to the "no" codes.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

data class AuctionCarBean(
    val picturePath: String? = "",//图片
    val firstTime: Long? = 0L,//时间
    val auctionPrice: String? = "",//起拍价
    val carNo: String? = "",//车牌
    val place: String? = "",//地点

    val brandNo: String? = "",

    val carId: String? = "",
    val carType: String? = "",
    var rankNum: Int? = 0,//排名
    var attention: String? = ATTENTION_NO,//关注
    var isDeal: String? = CALL_NO,//已经交易
    var teleflag: String? = "",//已经致电
    val isShipin: String? = null,
    val modelno: String? = null,
    val energyType: String? = null
) : DisplayableItem {
    /**
     * Mixes carId with both flags so the id changes when either flag changes; a null field adds 0,
     * since hashCode of null is 0.
     */
    fun getItemId(): Long {
        return carId.hashCode().toLong() + isDeal.hashCode() + attention.hashCode()
    }

    companion object {
        const val ATTENTION_YES = "1"
        const val ATTENTION_NO = "0"

        const val CALL_YES = "1"
        const val CALL_NO = "0"
    }
}
