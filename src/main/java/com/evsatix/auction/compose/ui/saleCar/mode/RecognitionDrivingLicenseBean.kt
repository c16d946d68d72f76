/*
 * Holds a vehicle license's details, such as plate, owner, engine and identification numbers, all
 * as nullable strings.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

/**
 * Every property defaults to null, so a partial payload still constructs.
 */
data class RecognitionDrivingLicenseBean(
        val address: String? = null,
        val engineNo: String? = null,
        val issueDate: String? = null,
        val model: String? = null,
        val owner: String? = null,
        val plateNumber: String? = null,
        val registerDate: String? = null,
        val useCharacter: String? = null,
        val vehicleIdentifyNo: String? = null,
        val vehicleType: String? = null
)
