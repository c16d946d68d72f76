/*
 * Describes one session card, holding preformatted date and time strings alongside the raw
 * beginTime timestamp.
 */
package com.evsatix.auction.mvvm.home.mode

/**
 * The flags differ in type: isAuction is a nullable string, while isBegin is a Boolean that
 * defaults to false.
 */
class HomePageV4MingBiaoBean(
    //当前时间
    val beginTime:Long? = null,
    //明日预告
    val carCount:String? = null,
    //专场ID（预告为空
    val auctionID:String? = null,
    //专场名称
    val auctionName:String? = null,
    //车辆地点
    val carPlace:String? = null,
    //车辆类型
    val carType:String? = null,
    //车辆kind
    val kind:String? = null,
    //明日（0），今日（1）
    val isAuction:String? = null,
    //8月19日
    val monthDay:String = "",
    //11:00
    val hourMinute:String = "",
    //当前时间是否大于开场时间
    val isBegin:Boolean = false

)
