/*
 * Returns a LayoutInflater created from the parent's context, so rows are inflated with the same
 * context as their container.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object EmptyDelegateInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
