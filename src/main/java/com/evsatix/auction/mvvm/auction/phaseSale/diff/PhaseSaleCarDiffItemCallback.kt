/*
 * Tells RecyclerView's DiffUtil when two list entries match. Only two PhaseSaleBean items with
 * equal id, memberId and quotePrice count as the same item with the same contents, and any other
 * pair counts as different.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.diff

import androidx.recyclerview.widget.DiffUtil

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.PhaseSaleBean

class PhaseSaleCarDiffItemCallback : DiffUtil.ItemCallback<DisplayableItem>() {
    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return if (oldItem is PhaseSaleBean && newItem is PhaseSaleBean) {
            // quotePrice is part of item identity, so a changed quote makes DiffUtil treat the row
            // as removed and re-inserted, not as a content change.
            oldItem.id == newItem.id && oldItem.memberId == newItem.memberId && oldItem.quotePrice == newItem.quotePrice
        } else {
            return false
        }
    }

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return if (oldItem is PhaseSaleBean && newItem is PhaseSaleBean) {
            oldItem.id == newItem.id && oldItem.memberId == newItem.memberId && oldItem.quotePrice == newItem.quotePrice
        } else {
            return false
        }
    }
}
