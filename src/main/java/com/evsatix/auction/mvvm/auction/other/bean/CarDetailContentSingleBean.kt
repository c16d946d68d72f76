/*
 * Holds one title and content pair, with size and color resource ids that default to small text
 * and differing title and content colors, plus a copy flag.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

data class CarDetailContentSingleBean(
    var title: String? = "",
    var content: String? = "",
    var titleTextSize: Int = R.dimen.text_small_size,
    @ColorRes var titleTextColor: Int = R.color.color_999999,
    var contentTextSize: Int = R.dimen.text_small_size,
    @ColorRes var contentTextColor: Int = R.color.color_333333,
    @IntRange(from = 0, to = 50) var textGravity: Int = Gravity.CENTER,
    var isCopy :Boolean =false,
) : DisplayableItem
