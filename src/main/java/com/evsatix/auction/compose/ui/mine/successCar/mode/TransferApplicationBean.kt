/*
 * Holds one transfer application record as a data class whose fields are all nullable and default
 * to null, so any subset can be supplied.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

/**
 * Only receiverName, receiverTele, province and address are var and can change in place; the other
 * fields need copy() to change.
 */
data class TransferApplicationBean(
    val id: String? = null,
    val carId: String? = null,
    val pickUp: String? = null,
    var receiverName: String? = null,
    var receiverTele: String? = null,
    var province: String? = null,
    var address: String? = null,
    val promiseTime: String? = null,
    val picPath: String? = null,
    val remark: String? = null,
    val express: String? = null,
    val expressNumber: String? = null,
    val expressPic: String? = null,
    val trafficAccidents: String? = null,
    val expressRemark: String? = null,
    val status: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val carNo: String? = null,
    val cardPicth: String? = null,
    val picKind: String? = null,
    val versionCode: Int? = null
)
