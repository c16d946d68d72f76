/*
 * Holds one auction session for a displayable list item. The server fields are read-only, while
 * the split date strings and the icon and colour resource ids are vars with defaults that can be
 * set after parsing.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

class AuctionListPredictBean(
    val beginTiem: Long? = null,
    val carCount: String? = null,
    val auctionID: String? = null,
    val auctionName: String? = null,
    val carPlace: String? = null,
    val carType: Int = 0,//车辆自身类型（0-正常车 1-主推车 2-样车）
    val kind: Int = 0,//专场领域（当前车辆所共用的），在使用视频查看UserCount的时候用传02
    val activePath: String? = null,
    var yearMonth: String = "",//年月
    var day: String = "",//日
    var hourMinute: String = "",//时分
    var auctionTypeIcon: Int = 0,//专场类型图标
    var auctionDateLayoutBg: Int = R.color.color_FF8402,//专场布局背景
    var auctionDateTextColor: Int = R.color.color_FF8402,//今日竞拍布局“今日竞拍”字体与本日背景
    var auctionNameTextColor: Int = R.color.color_333333,//专场名称
) : DisplayableItem {
}
