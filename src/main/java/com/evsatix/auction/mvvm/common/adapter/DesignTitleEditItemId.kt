/*
 * Gives every item RecyclerView.NO_ID, so no stable id is offered for any item.
 */
package com.evsatix.auction.mvvm.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.delegate.DisplayableItem

object DesignTitleEditItemId : (DisplayableItem) -> Long{
    override fun invoke(item: DisplayableItem): Long = RecyclerView.NO_ID.toLong()
}
