/*
 * One alias maps a parent to an inflater, two bind an item and its position to a binding (one also
 * with payloads), and one gives an item's id.
 */
package com.renmetor.base.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

/** Function types of the view-binding delegates' constructor parameters. */
typealias layouInflater = (parent: ViewGroup) -> LayoutInflater

typealias onBindingViewHolder<L, V> = (item: L, position: Int, viewBinding: V) -> Unit

typealias onBindingViewHolderWithPayloads<L, V> = (item: L, position: Int, viewBinding: V, payloads: List<Any>) -> Unit

typealias getItemId<L> = (item: L) -> Long
