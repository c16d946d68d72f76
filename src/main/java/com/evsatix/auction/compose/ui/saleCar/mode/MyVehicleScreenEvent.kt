/*
 * Immutable carrier of a vehicle's brandNo, carNo and place, all required non-null strings.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

class MyVehicleScreenEvent(val brandNo: String, val carNo: String, val place: String)
