/*
 * Adapts a province record, which carries its cities, to the CommonBaseDialogBean accessors,
 * turning a null name or id into an empty string.
 */
package com.evsatix.auction.mvvm.common.bean

data class SecondCarPriceCheckProvinceBean(
    val name: String? = null,
    val citylist: List<SecondCarPriceCheckCityBean>? = null,
    val id: String? = null
) : CommonBaseDialogBean(false) {
    override fun getDialogTitle(): String = name ?: ""

    override fun getSubheading(): String = ""//暂无亚标题

    override fun getBeanId(): String = id ?: ""

    /**
     * The cities are returned as the children, and a null citylist gives an empty list.
     */
    override fun getChildList(): List<CommonBaseDialogBean> = citylist ?: emptyList()
}
