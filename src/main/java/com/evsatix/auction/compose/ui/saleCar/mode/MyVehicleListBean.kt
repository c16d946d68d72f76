/*
 * Models one vehicle row as nullable strings, plus a mutable uuid that stays at its default until
 * handleData runs.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import java.util.UUID

data class MyVehicleListBean(
    var uuid: String = "",
    val id: String? = null,
    val brandNo: String? = null,
    val carNo: String? = null,
    val picturePath: String? = null,
    val doTime: String? = null,
    val firstTime: String? = null,
    val reserPrice: String? = null,
    val dismp: String? = null,
    val successPrice: String? = null,
    val beginTime: String? = null,
    val sucessTime: String? = null,
    val kind: String? = null,
    val status: String? = null,
    val isPayMoney: String? = null,
    val isRetureMoney: String? = null,
) {

    /**
     * Each call overwrites uuid with a fresh random UUID, so calling it twice changes the value
     * again.
     */
    fun handleData() {
        uuid = UUID.randomUUID().toString()
    }
}
