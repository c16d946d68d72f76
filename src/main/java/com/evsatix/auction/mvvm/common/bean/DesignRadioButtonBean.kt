/*
 * Holds a radio or check row: its title, key, value, selection state, icon resources and choice
 * mode.
 */
package com.evsatix.auction.mvvm.common.bean

import com.evsatix.auction.R

/**
 * Only title, key, value, marginTop and isRequired reach the base; the selection, icon and choice
 * fields live on this class alone.
 */
class DesignRadioButtonBean(
        override var title: CharSequence?,
        override var key: String?,
        override var value: CharSequence?,
        override var marginTop: Float = 1f,
        override var isRequired: Boolean = false,
        var isSelectedCheckBox: Boolean = false,
        var isShowLeft: Boolean = false,
        var unSelected: Int = R.mipmap.icon_unchecked,
        var selected: Int = R.mipmap.icon_checked,
        var isMultipleChoice: Boolean = false,
        var isCanClick: Boolean = true) : DesignBaseBean(title, key, value, marginTop, isRequired)
