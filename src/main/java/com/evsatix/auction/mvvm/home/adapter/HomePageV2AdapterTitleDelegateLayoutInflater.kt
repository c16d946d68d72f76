/*
 * Builds the title delegate's inflater from the parent ViewGroup's context, so inflated views use
 * that context's theme.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object HomePageV2AdapterTitleDelegateLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater = LayoutInflater.from(viewGroup.context)
}
