package com.evsatix.auction.mvvm.auction.phaseSale.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * Describe:省份选择信息
 */

class PhaseSaleProvinceBean(
    val provinceName: String,
    var isSelected: Boolean,
    val cityList: MutableList<String>
) : DisplayableItem
