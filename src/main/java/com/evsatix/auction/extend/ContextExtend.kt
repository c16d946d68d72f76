/*
 * Walks a Context through nested ContextWrapper base contexts until it reaches an Activity, or
 * returns null if the chain ends first.
 */
package com.evsatix.auction.extend

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
