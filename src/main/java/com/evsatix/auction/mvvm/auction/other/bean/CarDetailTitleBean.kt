/*
 * Describes a heading row with background, size and color resource ids, a bold flag, and optional
 * button name and remark strings. Its title accepts any CharSequence, not only a String.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import androidx.annotation.ColorRes
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

data class CarDetailTitleBean(
    var title: CharSequence? = "",
    @ColorRes var bgColor: Int = R.color.color_00FFFFFF,
    var textSize: Int = R.dimen.text_large_size,
    @ColorRes var textColor: Int = R.color.color_333333,
    var isBold: Boolean = false,
    var buttonName: String? = "",
    var tsRemark: String? = "",
) : DisplayableItem
