/*
 * Holds one city's name, ID and a father value, all defaulting to null.
 */
package com.evsatix.auction.mode.response

class ProvinceCityAreaCityBean(
    val city: String? = null,
    val cityID: String? = null,
    val father: String? = null,
)
