/*
 * Holds news strings, defaulting to an empty list though nullable, plus an optional news URL.
 */
package com.evsatix.auction.mode.response

import java.util.ArrayList

data class HomeNewsResponse(
    val news: List<String>? = ArrayList(),
    val newsurl: String? = null
)
