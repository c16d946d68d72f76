package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * Every constructor field is nullable and defaults to null, so code reading them must handle any
 * one being absent.
 */
class SearchCarListBean( //开拍时间 13位毫秒值
    val beginTiem: Long? = null,
    val brandNo: String? = null,
    //编号
    val carNo: String? = null,
    //当前价格
    val currentPrice: String? = null,
    //排量
    val dismp: String? = null,
    //能源类型
    val energyType: String? = null,
    //初登日期(年月)
    val firstTime: String? = null,
    //车款流水号
    val id: String? = null,
    //字符串类型 （与热门车型ID的code一致）
    val kind: String? = null,
    //询底类型（是否支持议价：1代表可议价）
    val enquiryType: String? = null,
    //车款名称
    val modelNo: String? = null,
    //车图(小)地址
    val picturePath: String? = null,
    //所在地
    val place: String? = null,
    //新能源标识
    val nevFlag: String? = null,
    //是否含视频 nullable 1:有视频 0：无视频 -1：失效
    val isShipin: String? = null,
    //竞拍 字段
    val auctionId: String? = null,
    //排名 nullable
    val rankNum: String? = null,
    //结束拍卖时间，时间戳，毫秒值 这个可以为空
    val endTime: Long? = null
): DisplayableItem {

    //竞拍字段
    val auctionKindText:String
        get(){
            // For kind "5", energyType "4" gives 特价 and anything else gives 一口价. A null or
            // unlisted kind gives an empty label.
            return when(kind)
            {
                "5"-> if(energyType == "4") "特价" else "一口价"
                "6"-> "暗标"
                "0","1","2","3" ->"明标"
                "7"-> "报废车"
                "9"-> "限时拍"
                else -> ""
            }
        }
}
