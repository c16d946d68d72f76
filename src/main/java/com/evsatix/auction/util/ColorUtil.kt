package com.evsatix.auction.util

/**
 * 透明度：百分比（0-100）对应的两位十六进制 alpha 值（"00"-"FF"），用于拼接 #AARRGGBB 颜色
 */
object ColorUtil {
    val alphaMap: Map<Int, String> = (0..100).associateWith { String.format("%02X", Math.round(it * 255 / 100f)) }
}
