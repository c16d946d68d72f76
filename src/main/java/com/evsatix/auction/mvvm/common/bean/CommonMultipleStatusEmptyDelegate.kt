/*
 * Builds the list adapter delegate that draws CommonMultipleStatusEmptyBean items with a fixed
 * empty-page layout, inflated with the parent's context and bound to no item data; the JvmName
 * sets the Java class name for this function.
 */
@file:JvmName("CommonMultipleStatusEmptyBeanKt")

package com.evsatix.auction.mvvm.common.bean

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateMultipleStatusEmptyBinding

/**
 * Matches only items that are CommonMultipleStatusEmptyBean, and every such row reports the
 * constant id -1.
 */
fun DelegateMultipleStatusEmpty(): AdapterDelegate<List<DisplayableItem>> = ViewBindingListAdapterDelegate(
    binding = { layoutInflater, parent ->
        DelegateMultipleStatusEmptyBinding.inflate(layoutInflater, parent, false)
    },
    onBindingViewHolder = { _: CommonMultipleStatusEmptyBean, _, _: DelegateMultipleStatusEmptyBinding ->
        // static layout, nothing to bind
    },
    on = { item, _, _ ->
        item is CommonMultipleStatusEmptyBean
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    getItemId = { -1L },
    spanSizeOne = true,
    isRecyclable = true
)
