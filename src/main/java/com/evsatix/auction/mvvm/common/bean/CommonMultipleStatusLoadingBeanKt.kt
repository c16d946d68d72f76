/*
 * Supplies the list-adapter delegate for the loading-state row: it inflates that layout through
 * view binding, claims only items that are CommonMultipleStatusLoadingBean, and leaves the bind
 * step empty, so the row shows the inflated layout unchanged.
 */
package com.evsatix.auction.mvvm.common.bean

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateMultipleStatusLoadingBinding

/**
 * Every item gets the same id, -1L, because the id lambda ignores its argument.
 */
fun DelegateMultipleStatusLoading(): AdapterDelegate<List<DisplayableItem>> =
    ViewBindingListAdapterDelegate(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            DelegateMultipleStatusLoadingBinding.inflate(layoutInflater, parent, false)
        },
        { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
            item is CommonMultipleStatusLoadingBean
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        { _: CommonMultipleStatusLoadingBean, _: Int, _: DelegateMultipleStatusLoadingBinding ->
        },
        { _: DisplayableItem -> -1L },
        true,
        true
    )
