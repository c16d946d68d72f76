/*
 * Returns the same id, -1, for every item, ignoring its contents.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

object HotVehicleCarDelegateV3ItemId: Function1<DisplayableItem, Long> {
    override fun invoke(it: DisplayableItem) = -1L
}
