/*
 * Adapts a city record to the CommonBaseDialogBean accessors, giving empty strings for a null
 * city_name or city_id and leaving getChildList to the base class.
 */
package com.evsatix.auction.mvvm.common.bean

data class SecondCarPriceCheckCityBean(
    val city_name: String? = null,
    val father_id: String? = null,
    val city_id: String? = null
) : CommonBaseDialogBean(false) {
    override fun getDialogTitle(): String = city_name ?: ""

    override fun getSubheading(): String = ""//暂无亚标题

    override fun getBeanId(): String = city_id ?: ""
}
