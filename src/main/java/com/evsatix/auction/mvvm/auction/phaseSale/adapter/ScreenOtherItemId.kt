/*
 * Maps any DisplayableItem to RecyclerView.NO_ID, so items given this function never carry a
 * stable id.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.delegate.DisplayableItem

object ScreenOtherItemId : (DisplayableItem) -> Long {//其他选项ItemId
    override fun invoke(it: DisplayableItem): Long {
        return RecyclerView.NO_ID
    }
}
