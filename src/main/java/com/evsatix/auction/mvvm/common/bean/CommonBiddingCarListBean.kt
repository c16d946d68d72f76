/*
 * Bidding car dialog entry titled by its car number, or with an empty title when carNo is null.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * 竞价车辆列表数据 bean
 */
class CommonBiddingCarListBean(
    val id: String? = null,
    val carNo: String? = null,
    val preId: String? = null
) : CommonBaseDialogBean() {

    override fun getDialogTitle(): String = carNo ?: ""
    override fun getSubheading(): String = ""
}
