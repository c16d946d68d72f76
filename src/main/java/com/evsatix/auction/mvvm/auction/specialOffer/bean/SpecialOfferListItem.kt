/*
 * Carries one special-offer list entry, which SpecialOfferListViewModel.getList parses the list
 * response into as a DisplayableItem.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * Every field is a nullable String that defaults to null, so flag-like values such as nevFlag,
 * isShipin and isattention are text, not Boolean. Only isattention is a var, so it alone can be
 * reassigned after the entry is built.
 */
class SpecialOfferListItem(val beginTiem: String? = null,
                           val brandNo: String? = null,//品牌名称
                           val carNo: String? = null,
                           val currentPrice: String? = null,
                           val dismp: String? = null,//公里数
                           val firstTime: String? = null,//第一次上牌时间
                           val id: String? = null,
                           val kind: String? = null,//会场名称，牌照
                           val modelNo: String? = null,//车型
                           val picturePath: String? = null,//图片
                           val place: String? = null,//地点
                           val nevFlag: String? = null,//是否新能源
                           val isShipin: String? = null,//是否有视频
                           val auctionId: String? = null,
                           var isattention: String? = null,
) : DisplayableItem
