package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * usage :平价车源列表Bean
 * carid	 车id
 * place	车所在省市
 * carno	车的序号（完整序号，两个同样序号，只是bianhao不一样）
 * brandno	车型
 * auctionprice	平价价格
 * modelno	车型全名
 * bianhao	车序号（序号）
 * firsttime	上牌时间
 * myprice	当前出的价
 * status	竞价状态（0：未开始，1：进行中，2：已结束
 * carType	车源类型(1:新车(未验车),2:二手车(未验车)
 * carCount	可锁库存数（大于0可以下单，等于0车不可购买）
 * picturepath	车的图片
 * energyType	燃料类型
 * isDeal	是否交易完成
 */
data class FlatlyPriceCarBean(
    val carid :String? = null,
    val carno :String? = null,
    val place :String? = null,
    val picturepath :String? = null,
    val carType :Int? = null,//车辆类型 2二手车，否则均为新车
    val isDeal :Int = 0,//是否交易,0未交易,1已交易
    val modelno :String? = null,
    val carCount :Int = 1,
    val brandno :String? = null,
    val firsttime :Long? = null,
    val auctionprice :Double? = null,//平价价格
    var myprice :Double? = null,
    var status :Int = 0,
    var bianhao :String? = null,
    val energyType :String? = null
) :DisplayableItem {
    /**
     * Values for status, which defaults to 0 (not started).
     */
    companion object {//竟价状态
        const val CAR_STATUS_NOT_START = 0//未开始
        const val CAR_STATUS_AUCTIONING = 1//进行中
        const val CAR_STATUS_AUCTION_END = 2//已结束
    }
    val modelName: String get() {//车型
        // Only carType 2 replaces the model with a fixed label; null or any other value shows
        // modelno, or an empty string if that is null.
        if (carType ==2){
            return "\u4e8c\u624b\u8f66"
        }else{
            return modelno ?: ""
        }
    }
}
