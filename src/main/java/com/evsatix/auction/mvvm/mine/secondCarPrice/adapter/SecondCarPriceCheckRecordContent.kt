/*
 * Holds one content row of a price check record: title, text, text color resource, vertical
 * padding in pixels, and whether it is the last row.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

data class SecondCarPriceCheckRecordContent(
    var title: String = "",//标题
    var content: String = "",//内容
    var contentColor: Int = R.color.color_333333,//内容字体颜色
    var paddingTop: Int = ZXSystemUtil.dp2px(7.5f),
    var paddingBottom: Int = ZXSystemUtil.dp2px(7.5f),
    var isBottom: Boolean = false,//是否在列表最后一个
) : DisplayableItem
