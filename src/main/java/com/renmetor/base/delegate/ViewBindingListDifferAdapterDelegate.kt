/*
 * Uses the same create, match and bind flow as a binding delegate, but the bind callback also
 * receives RecyclerView's payloads list. Partial updates that carry payloads can then change just
 * the affected views instead of rebinding everything. Holders are created by wrapping the result
 * of the binding lambda. They are cast back on bind, and the item at position is cast to L before
 * the callback runs.
 */
package com.renmetor.base.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The layoutInflater and getItemId parameters have no defaults here, so every caller must supply
 * both.
 */
@PublishedApi
internal class ViewBindingListDifferAdapterDelegate<L : DisplayableItem, V : ViewBinding>(
    private val binding: (LayoutInflater, ViewGroup) -> V,
    private val on: (DisplayableItem, List<DisplayableItem>, Int) -> Boolean,
    private val layoutInflater: layouInflater,
    private val onBindingViewHolder: onBindingViewHolderWithPayloads<L, V>,
    private val getItemId: getItemId<L>,
    private val spanSizeOne: Boolean = false,
    private val isRecyclable: Boolean = true,
) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return on(items[position], items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AdapterDelegateViewBindingViewHolder(
            binding(
                layoutInflater(parent),
                parent
            )
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The holder must come from this delegate's onCreateViewHolder, or the cast throws.
        with(holder as AdapterDelegateViewBindingViewHolder<V>) {
            // Recyclability is reset before the callback on each bind, so no flag is carried over
            // from the item the holder showed before.
            holder.setIsRecyclable(isRecyclable)
            // Under RecyclerView's contract, an empty payloads list asks for a full bind, so the
            // callback must handle both cases.
            onBindingViewHolder(items[position] as L, position, holder.binding, payloads)
        }
    }

    override fun getSpanOne(): Boolean = spanSizeOne
    override fun getItemId(position: Int, items: List<DisplayableItem>): Long {
        // The unchecked cast to L depends on the item at position being of the type this delegate
        // matched.
        return getItemId(items[position] as L)
    }

}
