/*
 * Hands back a LayoutInflater built from the parent's context, so rows inflate with their
 * container's context.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ScreenBidDelegateInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
