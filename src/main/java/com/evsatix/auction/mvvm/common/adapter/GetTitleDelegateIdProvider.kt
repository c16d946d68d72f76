/*
 * Gives every title item the same id, -1, whatever it holds.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem

class GetTitleDelegateIdProvider : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem) =
        -1L
}
