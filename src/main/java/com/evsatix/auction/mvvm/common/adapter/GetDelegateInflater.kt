/*
 * Builds a LayoutInflater from the parent view's context and asserts the result is non-null.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

class GetDelegateInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) =
        LayoutInflater.from(parent.context)!!
}
