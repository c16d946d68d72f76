/*
 * Returns a LayoutInflater built from the context of the parent view it is given.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal val DesignTitleTextInflater = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
