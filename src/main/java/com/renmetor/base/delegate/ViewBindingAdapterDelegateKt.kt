@file:JvmName("ViewBindingAdapterDelegateKt")

package com.renmetor.base.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * [ViewHolderListAdapterDelegate]
 */
inline fun <reified L : DisplayableItem, V : ViewBinding> adapterDelegateViewHolder(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (item: DisplayableItem, items: List<DisplayableItem>, position: Int) -> Boolean = { item: DisplayableItem, _, _ -> item is L },
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) },
    noinline onBindingViewHolder: (item: L, position: Int, viewHolder: AdapterDelegateViewBindingViewHolder<V>) -> Unit,
    noinline getItemId: (item: L) -> Long = { -1L },
    spanSizeOne: Boolean = false,
    isRecyclable: Boolean = true
): AdapterDelegate<@JvmSuppressWildcards List<DisplayableItem>> =
    ViewHolderListAdapterDelegate(
        viewBinding,
        on,
        layoutInflater,
        onBindingViewHolder,
        getItemId,
        spanSizeOne,
        isRecyclable
    )

/**
 * [ViewBindingListAdapterDelegate]
 */
inline fun <reified L : DisplayableItem, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (item: DisplayableItem, items: List<DisplayableItem>, position: Int) -> Boolean = { item: DisplayableItem, _, _ -> item is L },
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) },
    noinline onBindingViewHolder: (item: L, position: Int, viewBinding: V) -> Unit,
    noinline getItemId: (item: L) -> Long = { -1L },
    spanSizeOne: Boolean = false,
    isRecyclable: Boolean = true
): AdapterDelegate<@JvmSuppressWildcards List<DisplayableItem>> =
    ViewBindingListAdapterDelegate(
        viewBinding,
        on,
        layoutInflater,
        onBindingViewHolder,
        getItemId,
        spanSizeOne,
        isRecyclable
    )


/**
 * [ViewBindingListAdapterDelegate] with the list's item type between the item type and the binding,
 * and the bind block last (as a trailing lambda)
 */
@JvmName("adapterDelegateViewBindingOfList")
inline fun <reified L : T, T : DisplayableItem, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (item: DisplayableItem, items: List<DisplayableItem>, position: Int) -> Boolean = { item: DisplayableItem, _, _ -> item is L },
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) },
    noinline getItemId: (item: L) -> Long = { -1L },
    spanSizeOne: Boolean = false,
    isRecyclable: Boolean = true,
    noinline onBindingViewHolder: (item: L, position: Int, viewBinding: V) -> Unit
): AdapterDelegate<@JvmSuppressWildcards List<DisplayableItem>> =
    adapterDelegateViewBinding<L, V>(viewBinding, on, layoutInflater, onBindingViewHolder, getItemId, spanSizeOne, isRecyclable)


/**
 * [ViewBindingListDifferAdapterDelegate]
 */
inline fun <reified L : DisplayableItem, V : ViewBinding> adapterDelegateDifferViewBinding(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (item: DisplayableItem, items: List<DisplayableItem>, position: Int) -> Boolean = { item: DisplayableItem, _, _ -> item is L },
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) },
    noinline onBindingViewHolder: (item: L, position: Int, viewBinding: V, payloads: List<Any>) -> Unit,
    noinline getItemId: (item: L) -> Long = { -1L },
    spanSizeOne: Boolean = false,
    isRecyclable: Boolean = true
): AdapterDelegate<@JvmSuppressWildcards List<DisplayableItem>> =
    ViewBindingListDifferAdapterDelegate(
        viewBinding,
        on,
        layoutInflater,
        onBindingViewHolder,
        getItemId,
        spanSizeOne,
        isRecyclable
    )
