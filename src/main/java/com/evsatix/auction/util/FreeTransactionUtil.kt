/*
 * Numeric codes for transaction kind, status and search type, with display labels keyed by the
 * same numbers. The linked maps keep their keys in order, 1 then 2.
 */
package com.evsatix.auction.util

object FreeTransactionUtil {

    const val KIND_CAR = 1
    const val KIND_ACCESSORIES = 2

    const val STATUS_DEAL = 1
    const val STATUS_CLINCH_DEAL = 2

    const val SEARCH_TYPE_PUBLISHER = 1
    const val SEARCH_TYPE_PUBLISHER_PHONE = 2

    val STATUS_TEXT = linkedMapOf(
            1 to "交易中",
            2 to "已成交"
    )

    val SEARCH_TYPE_TEXT = linkedMapOf(
            1 to "发布者",
            2 to "发布者手机号"
    )
}
