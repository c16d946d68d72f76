/*
 * Turns the awaited string into a QR code bitmap carrying the given logo.
 */
package com.evsatix.auction.mode.service

import android.graphics.Bitmap
import com.evsatix.auction.tool.ViewUtils
import rxhttp.map
import rxhttp.wrapper.coroutines.Await

/**
 * 获取分享二维码
 */
fun Await<String>.getShareUrl(logo: Bitmap): Await<Bitmap> = map {
    ViewUtils.createQrCode(it, logo)
}
