/*
 * Describes one report type with its price, description and report path as nullable strings. The
 * companion holds the string codes for type.
 */
package com.evsatix.auction.compose.mode.response

class VehicleHistoryReportTypePriceBean(
    val type: String? = null,
    val price: String? = null,
    val desc: String? = null,
    val reportPath: String? = null
) {
    companion object{
        const val CHECK_REPORT_TYPE_TWO = "2"
        const val CHECK_REPORT_TYPE_FIVE = "5"
        const val CHECK_REPORT_DETAIL_TYPE = "4"
        const val CHECK_REPORT_CONCISE_TYPE = "3"
    }
}
