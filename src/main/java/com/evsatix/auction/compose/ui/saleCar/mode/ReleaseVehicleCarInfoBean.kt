/*
 * Holds one vehicle's detail fields as a data class, so equality, copy and toString come from
 * these values.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

/**
 * Every field, flags and prices included, is a nullable String defaulting to null, so callers must
 * null-check and parse values themselves.
 */
data class ReleaseVehicleCarInfoBean(
    val id: String? = null,
    val kind: String? = null,
    val carNo: String? = null,
    val vin: String? = null,
    val brandNo: String? = null,
    val engineNo: String? = null,
    val natureCar: String? = null,
    val registerPlace: String? = null,
    val firstTime: String? = null,
    val energyType: String? = null,
    val ownerCar: String? = null,
    val place: String? = null,
    val modelNo: String? = null,
    val isDismantle:String? = null,
    val isRain:String? = null,
    val isAccidents:String? = null,
    val wxsx:String? = null,
    val succesPrice:String? = null,
    val isStore:String? = null,
    val remark:String? = null,
    val status:String? = null,
    val reason:String? = null,
    val yjMoney:String? = null,
)
