/*
 * Holds a record title, report URL and button-visibility flag as a displayable list item.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.adapter

import com.renmetor.base.delegate.DisplayableItem

data class SecondCarPriceCheckRecordTitle(
    var title: String = "",
    var reportUrl: String = "",
    var isShowBtn:Boolean = false
) : DisplayableItem
