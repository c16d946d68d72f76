/*
 * Holds a list heading as a CharSequence, paired with a read-only key string.
 */
package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

data class CarScreenTitleBean(var title: CharSequence,val key: String) : DisplayableItem
