/*
 * Gets a LayoutInflater from the parent view group's context, used when inflating rows into that
 * parent.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ScreenDurationDelegateInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
