/*
 * Returns a LayoutInflater made from the parent ViewGroup's context, so views inflate with that
 * context and its theme.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ScreenOtherInflater : (ViewGroup) -> LayoutInflater {//其他选项Inflater
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
