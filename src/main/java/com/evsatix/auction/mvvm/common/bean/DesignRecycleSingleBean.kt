/*
 * Describes one choice in a selectable group: its label, its value, its selection flag, and colour
 * resources for both states.
 */
package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

/**
 * isSelect is the only field that can change, and DesignRecycleBean.valueContent reads it to build
 * its value; colours are resource ids in default and selected pairs.
 */
class DesignRecycleSingleBean(val title: CharSequence,
                              val value: String,
                              var isSelect: Boolean = false,
                              val isSingleChoice: Boolean = true,
                              val defaultTextColor: Int = R.color.color_999999,
                              val selectTextColor: Int = R.color.color_E33342,
                              val defaultStrokeColor: Int = R.color.color_00FFFFFF,
                              val selectStrokeColor: Int = R.color.color_E33342,
                              val normalBackgroundColor: Int = R.color.color_F8F8F8,
                              val selectBackgroundColor: Int = R.color.color_F8F8F8) : DisplayableItem
