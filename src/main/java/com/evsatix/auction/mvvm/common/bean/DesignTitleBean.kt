/*
 * Holds a section heading row with an optional button, its background drawable and its padding.
 */
package com.evsatix.auction.mvvm.common.bean

import android.graphics.drawable.Drawable

import com.evsatix.auction.R
import com.evsatix.auction.util.DesignCommonDrawable

/**
 * Key defaults to an empty string and the base gets a null value; each instance built without a
 * drawable takes its button background from DesignCommonDrawable.defaultDrawable().
 */
class DesignTitleBean(
        override var title: CharSequence?,
        override var key: String? = "",
        override var marginTop: Float = 1f,
        override var isRequired: Boolean = false,
        var bgColor: Int = R.color.color_FFFFFF,
        var buttonName: CharSequence? = "",
        var buttonBg: Drawable = DesignCommonDrawable.defaultDrawable(),
        var buttonPaddingHorizontal: Float = 20f,
        var buttonPaddingVertical: Float = 5f)
    : DesignBaseBean(title, key, null, marginTop, isRequired)
