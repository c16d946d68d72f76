/*
 * Turns a parent ViewGroup into a LayoutInflater built from that parent's own context, for
 * inflating this row.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object HotVehiclesCarVideoDelegateInflater: Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
