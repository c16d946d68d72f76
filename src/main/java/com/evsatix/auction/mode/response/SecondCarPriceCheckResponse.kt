/*
 * Holds three price strings and a report URL, all null by default.
 */
package com.evsatix.auction.mode.response

class SecondCarPriceCheckResponse(
    val c2b_price: String? = null,
    val b2b_price: String? = null,
    val b2c_price: String? = null,
    val report_url: String? = null

)
