package com.evsatix.auction.mode.zip

import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean

/**
 * 保养余额和保养优惠

 */
class MaintenanceBalancePriceZip(val balance: String? = null, val priceList: MutableList<CheckReportTypePriceBean>? = null)
