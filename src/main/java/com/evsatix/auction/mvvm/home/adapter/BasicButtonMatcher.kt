/*
 * Matches only HomePageBasicButtonBean items; the list and position arguments are ignored.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageBasicButtonBean

val BasicButtonMatcher:(DisplayableItem, List<DisplayableItem>, Int) -> Boolean = {item,_,_ -> item is HomePageBasicButtonBean}
