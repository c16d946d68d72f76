package com.evsatix.auction.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 拨打电话：打开拨号盘并填入号码
 */
fun makeCall(context: Context, phone: String?) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}")))
}

@JvmName("makeCallOf")
fun Context.makeCall(phone: String?) = makeCall(this, phone)
