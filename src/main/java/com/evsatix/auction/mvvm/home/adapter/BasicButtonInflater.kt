/*
 * Gives basic-button views the LayoutInflater of the parent ViewGroup's context.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

val BasicButtonInflater:(ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
