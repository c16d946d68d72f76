/*
 * Returns a LayoutInflater from the context of the ViewGroup passed in as parent.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object DesignTitleInflater : (ViewGroup) -> LayoutInflater{
    override fun invoke(parent: ViewGroup): LayoutInflater  = LayoutInflater.from(parent.context)
}
