/*
 * Wraps an optional money string as a displayable list item.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import com.renmetor.base.delegate.DisplayableItem

data class SecondCarPriceMoneyBean(
    val money:String?=null
) : DisplayableItem
