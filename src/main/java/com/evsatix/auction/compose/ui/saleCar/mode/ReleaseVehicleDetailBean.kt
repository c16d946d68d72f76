/*
 * Pairs one car's info with its picture list; either may be null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

data class ReleaseVehicleDetailBean(
    val carinfo: ReleaseVehicleCarInfoBean? = null,
    val pictureList: List<ReleaseVehicleImageBean>? = null
)
