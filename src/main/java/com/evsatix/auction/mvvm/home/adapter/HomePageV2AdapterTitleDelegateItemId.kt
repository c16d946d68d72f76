/*
 * Gives every title item the same fixed id, -1.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

object HomePageV2AdapterTitleDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(it: DisplayableItem) = -1L
}
