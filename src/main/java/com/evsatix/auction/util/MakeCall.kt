package com.evsatix.auction.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 拨打电话: opens the dialer with the number filled in (the user places the call). A null or empty
 * number opens nothing.
 */
fun makeCall(activity: Activity, phone: String?) {
    if (phone.isNullOrEmpty()) return
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * The same, called on a context (an adapter's activity)
 */
fun Context.makeCall(phone: String?) {
    if (phone.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
