/*
 * Holds one province's name and ID, both defaulting to null.
 */
package com.evsatix.auction.mode.response

class ProvinceCityAreaProvinceBean(
    val province: String? = null,
    val provinceID: String? = null,
)
