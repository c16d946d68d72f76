/*
 * Holds one area's name, ID and a father value, all defaulting to null.
 */
package com.evsatix.auction.mode.response

class ProvinceCityAreaAreaBean(
    val area: String? = null,
    val areaID: String? = null,
    val father: String? = null,
)
