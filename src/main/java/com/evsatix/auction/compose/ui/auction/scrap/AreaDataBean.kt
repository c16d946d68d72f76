package com.evsatix.auction.compose.ui.auction.scrap

/** An area of the parking-place dialog (ParkingAreaDialog) and its places. */
data class AreaDataBean(val area: String, val debugMode: List<AreaPlaceBean>? = null)

/** One parking place; debugModel is whether it is ticked. */
data class AreaPlaceBean(
    val areaHouseNum: String,
    val areaPosition: String,
    val areaPositionName: String? = null,
    var debugModel: Boolean? = null
)
