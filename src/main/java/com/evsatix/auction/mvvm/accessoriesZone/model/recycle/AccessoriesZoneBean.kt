/*
 * Holds one listing row of the accessories area as a displayable list item and turns its numeric
 * category into a display label.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 *
 * 配件区域列表
 */
class AccessoriesZoneBean (
        val id: String? = null,
        val firstImg: String? = null,
        val title: String? = null,
        val price: String? = null,
        val place: String? = null,
        val isWarranty: Int? = null,
        val deliveryTime: Int? = null,
        val refundableDay: Int? = null,
        val category: Int? = null,//1拆车件 2修复件 3瑕疵件 4全新件
        val isWarrantyStr: String? = null,
        val deliveryTimeStr: String? = null,
        val refundableDayStr: String? = null
): DisplayableItem{
    /**
     * Codes 1 to 4 map to labels; null or any other code yields an empty string.
     */
    fun getCategoryText(): String{
        return when(category){
            1 -> "拆车件"
            2 -> "修复件"
            3 -> "瑕疵件"
            4 -> "全新件"
            else -> ""
        }
    }
}
