/*
 * Returns a LayoutInflater taken from the parent ViewGroup's context, so inflated views use its
 * theme.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

val DesignMultipleChoiceDelegateInflater: (ViewGroup) -> LayoutInflater =
    { parent -> LayoutInflater.from(parent.context) }
