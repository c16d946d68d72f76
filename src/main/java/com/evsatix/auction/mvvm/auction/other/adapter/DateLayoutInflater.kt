/*
 * Gets the LayoutInflater for date rows from the parent ViewGroup's context.
 */
package com.evsatix.auction.mvvm.auction.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal val DateLayoutInflater: Function1<ViewGroup, LayoutInflater> = { LayoutInflater.from(it.context)}
