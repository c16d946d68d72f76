package com.evsatix.auction.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 拨打电话：打开拨号界面并填入号码（ACTION_DIAL，无需电话权限）
 */
fun Context.makeCall(phone: String?) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}")))
}

@JvmName("makeCallOf")
fun makeCall(context: Context, phone: String?) = context.makeCall(phone)
