/*
 * Gives every item the same id, -1, whatever the item holds.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem

class GetDelegateIdProvider : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem) =
        -1L
}
