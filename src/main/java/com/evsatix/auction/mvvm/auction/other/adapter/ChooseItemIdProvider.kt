/*
 * Gives every choice row the same item id, -1, whatever the item.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import com.renmetor.base.delegate.DisplayableItem

internal val ChooseItemIdProvider: Function1<DisplayableItem, Long> = { -1L }
