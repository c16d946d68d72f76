/*
 * Holds four nullable strings; count and order are text, not numbers.
 */
package com.evsatix.auction.mode.response

class HomeIndexInfoPhaseSaleV4Bean(
        val name: String? = null,
    val count: String? =null,
    val order: String? =null,
    val picturepath: String? = null
)
