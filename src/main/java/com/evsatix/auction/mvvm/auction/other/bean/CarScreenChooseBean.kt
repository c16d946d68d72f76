/*
 * Models one filter option shown in a list of displayable items; several may be chosen by default.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

data class CarScreenChooseBean(var title: String,var isSelected: Boolean,var type: Int,var isCanMultiple: Boolean = true,var id : Int = 0) : DisplayableItem{
    /**
     * Category codes for the type field, numbered one to five.
     */
    companion object{
        const val TYPE_FAULT = 1
        const val TYPE_PLACE = 2
        const val TYPE_OFFER = 3
        const val TYPE_GRADE = 4
        const val TYPE_FUEL = 5
    }
}
