package com.evsatix.auction.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 拨打电话：打开拨号界面并填好号码，空号码不做处理
 */
fun Context.makeCall(phone: String?) {
    if (phone.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@JvmName("makeCallWith")
fun makeCall(context: Context, phone: String?) = context.makeCall(phone)
