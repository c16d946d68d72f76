/*
 * Describes one vehicle picture by path, kind and id, each optional.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

data class ReleaseVehicleImageBean(
    val picturePath: String? = null,
    val kind: String? = null,
    val id: String? = null
)
