/*
 * Groups the province, city and area lists; any list may be null, so callers must check before
 * iterating.
 */
package com.evsatix.auction.mode.response

class ProvinceCityAreaResponse(
    val provinceList: MutableList<ProvinceCityAreaProvinceBean>? = null,
    val cityList: MutableList<ProvinceCityAreaCityBean>? = null,
    val areaList: MutableList<ProvinceCityAreaAreaBean>? = null
)
