/*
 * Holds one price-check record; two helpers turn its status code into a success flag and a text
 * color resource.
 */
package com.evsatix.auction.mode.recycle

import com.evsatix.auction.R

class SecondCarPriceCheckRecordBean(
        val payType: String? = null,
        val payMoney: String? = null,
        val create_time: String? = null,
        val statusText: String? = null,
        val status: Int? = null,
        val report_url: String? = null,
        val model: String? = null,
        val id: String? = null,
        val payno: String? = null
) {
    /**
     * True only for status 2; a null status gives false.
     */
    fun isCheckSuccess(): Boolean {
        return status != null && status == 2
    }

    /**
     * Status 3 picks color_E33342; every other value, null included, picks color_333333.
     */
    fun getStatusTextColor(): Int {
        return if (status == 3) R.color.color_E33342 else R.color.color_333333
    }
}
