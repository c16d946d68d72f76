/*
 * Claims an item for the choice delegate exactly when it is a CarScreenChooseBean; the list and
 * position are ignored.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenChooseBean

internal val ChooseViewTypeMatcher: Function3<DisplayableItem, List<DisplayableItem>, Int, Boolean> =
    { item, _, _ ->
        item is CarScreenChooseBean
    }
