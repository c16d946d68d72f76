/*
 * Holds a minimum and maximum bound, defaulting to zero and twelve.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

data class CarScreenDateBean(var minValue: Int = 0, var maxValue: Int = 12) : DisplayableItem
