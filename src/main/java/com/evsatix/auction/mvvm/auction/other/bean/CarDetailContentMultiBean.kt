/*
 * Carries the title, content and info strings of one detail row, each with its own text size and
 * color resource ids, plus a drawable resource id and its side. Every field is a mutable var with
 * a default, so a caller can set only the parts it needs.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

data class CarDetailContentMultiBean(
    var title: String? =  "",
    var content: String? =  "",
    var info: String? = "",
    var type: Int = TYPE_NONE,
    var titleTextSize: Int = R.dimen.text_default_size,
    @ColorRes var titleTextColor: Int = R.color.color_333333,
    var contentTextSize: Int = R.dimen.text_default_size,
    @ColorRes var contentTextColor: Int = R.color.color_333333,
    var infoTextSize: Int = R.dimen.text_small_size,
    @ColorRes
    var infoTextColor: Int = R.color.color_FE9400,
    @DrawableRes
    var drawable: Int = 0,
    var drawableDirection: Int = Gravity.RIGHT
) : DisplayableItem {
    /**
     * These are the values for type, and a new bean starts at TYPE_NONE unless another is passed.
     */
    companion object {
        const val TYPE_NONE: Int = 0
        const val TYPE_ADDRESS: Int = 1
        const val TYPE_PHONE: Int = 2
    }
}
