/*
 * Adapts a brand category node, which may nest further brands, to the CommonBaseDialogBean
 * accessors, turning a null name or id into an empty string.
 */
package com.evsatix.auction.mvvm.common.bean

data class SecondCarPriceCheckBrandBean(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryChild: List<SecondCarPriceCheckBrandBean>? = null
) : CommonBaseDialogBean(false) {
    override fun getDialogTitle(): String = categoryName ?: ""

    override fun getSubheading(): String = ""//暂无亚标题

    override fun getBeanId(): String = categoryId ?: ""

    /**
     * A null categoryChild yields an empty list rather than null.
     */
    override fun getChildList(): List<CommonBaseDialogBean> = categoryChild ?: emptyList()
}
