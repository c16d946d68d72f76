/*
 * Holds a title and content with size and color resource ids. Unlike its neighbours it is a plain
 * class, so it has no generated equals or copy.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import androidx.annotation.ColorRes
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

class CarDetailContentSingleRowBean(
    var title: String? =  "",
    var content: String? = "",
    var titleTextSize: Int = R.dimen.text_small_size,
    @ColorRes var titleTextColor: Int = R.color.color_999999,
    var contentTextSize: Int = R.dimen.text_small_size,
    @ColorRes
    var contentTextColor: Int = R.color.color_333333,
) : DisplayableItem
