/*
 * Maps any DisplayableItem to RecyclerView.NO_ID, so items given this function carry no stable id.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.delegate.DisplayableItem

object ScreenInputBrandNoItemId : (DisplayableItem) -> Long {
    override fun invoke(it: DisplayableItem): Long {
        return RecyclerView.NO_ID
    }
}
