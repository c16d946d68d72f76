package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * Describe:城市选择信息
 */

class PhaseSaleCityBean(
    val cityName: String,
    val provinceName: String,
    var isSelected: Boolean
) : DisplayableItem
