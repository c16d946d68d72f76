/*
 * Holds one province and city row of the region lookup, with every field a nullable string that
 * defaults to null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

data class RegionProvincesCityBean(
    /**
     * 省份ID
     */
    val provinceID: String?=null,
    /**
     * 省份简称
     * name
     */
    val shortName: String?=null,
    /**
     * 分区名称
     */
    val zoneName: String?=null,
    /**
     * 城市ID
     */
    val cityID: String?=null,
    /**
     * 城市简称
     * name
     */
    val shortCName: String?=null
)
