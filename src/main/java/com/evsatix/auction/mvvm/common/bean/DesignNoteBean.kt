/*
 * Holds a note row's text, alignment, colour resources, top margin and tap flag.
 */
package com.evsatix.auction.mvvm.common.bean

import android.view.Gravity
import com.evsatix.auction.R

/**
 * The base always receives a null value and false for isRequired, so a note carries no input of
 * its own.
 */
class DesignNoteBean(override var title: CharSequence?,
                     override var key: String?,
                     var gravity: Int = Gravity.START,
                     var bgColor: Int = R.color.color_00FFFFFF,
                     override var marginTop: Float = 0.0f,
                     var textColor: Int = R.color.color_E33342,
                     var isCanClick: Boolean = false) : DesignBaseBean(title, key, null, marginTop, false)
