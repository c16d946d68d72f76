/*
 * Holds raw province, city and district lists next to picker-ready display lists that nest one
 * level deeper for each tier below province, with every field nullable and mutable.
 */
package com.evsatix.auction.compose.common.dialog

data class ProvincialMunicipalDistrictBean(
    var provinceList: MutableList<ProvincialBean>? = null,
    var cityList: MutableList<MunicipalBean>? = null,
    var areaList: MutableList<DistrictBean>? = null,
    var displayProvinceList: MutableList<ProvincialMunicipalDistrictPickerBean>? = null,
    var displayCityList: List<List<ProvincialMunicipalDistrictPickerBean>>? = null,
    var displayAreaList: List<List<List<ProvincialMunicipalDistrictPickerBean>>>? = null,
)
