/*
 * Holds one title-and-content row of special-offer car details, with styling fields and a copy
 * flag.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.bean

import android.view.Gravity
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

/**
 * Sizes and colours are resource IDs rather than raw values, and text is start-aligned by default.
 */
class SpecialOfferDetailCarInfoDetailedItem(
        var title: String? = "",
        var content: String? = "",
        var titleTextSize: Int = R.dimen.text_small_size,
        var titleTextColor: Int = R.color.color_757474,
        var contentTextSize: Int = R.dimen.text_size_14,
        var contentTextColor: Int = R.color.color_12151A,
        var textGravity: Int = Gravity.START,
        var isCopy: Boolean = false,
) : DisplayableItem
