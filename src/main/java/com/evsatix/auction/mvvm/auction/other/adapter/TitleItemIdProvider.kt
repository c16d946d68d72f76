/*
 * Gives every title row the same item id, -1, whatever the item.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import com.renmetor.base.delegate.DisplayableItem

internal val TitleItemIdProvider: Function1<DisplayableItem, Long> = { -1L }
