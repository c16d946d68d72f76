/*
 * Connects one kind of list item to a RecyclerView through a view binding. onCreateViewHolder
 * calls the binding lambda with an inflater and the parent, then wraps the result in an
 * AdapterDelegateViewBindingViewHolder. onBindViewHolder casts that holder and the item at
 * position back to their types. It then passes the item, the position and the binding to the bind
 * callback. Span and item-id queries are answered from constructor values.
 */
package com.renmetor.base.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@PublishedApi
internal class ViewBindingListAdapterDelegate<L : DisplayableItem, V : ViewBinding>(
    private val binding: (LayoutInflater, ViewGroup) -> V,
    private val on: (DisplayableItem, List<DisplayableItem>, Int) -> Boolean,
    private val layoutInflater: layouInflater = { parent -> LayoutInflater.from(parent.context) },
    private val onBindingViewHolder: onBindingViewHolder<L, V>,
    private val getItemId: getItemId<L> = { -1L },
    private val spanSizeOne: Boolean = false,
    private val isRecyclable: Boolean = true,
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return on(items[position], items, position)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

        // This cast throws ClassCastException unless this delegate's onCreateViewHolder made the
        // holder.
        with(holder as AdapterDelegateViewBindingViewHolder<V>) {
            // The flag is set again on every bind, so a reused holder keeps no value from an
            // earlier item.
            holder.setIsRecyclable(isRecyclable)
            // The cast to L is unchecked after erasure, so it relies on isForViewType having
            // matched this item.
            onBindingViewHolder(items[position] as L, position, holder.binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): AdapterDelegateViewBindingViewHolder<V> {
        return AdapterDelegateViewBindingViewHolder(
            binding(
                layoutInflater(parent),
                parent
            )
        )
    }

    override fun getSpanOne(): Boolean = spanSizeOne
    override fun getItemId(position: Int, items: List<DisplayableItem>): Long {
        return getItemId(items[position] as L)
    }
}
