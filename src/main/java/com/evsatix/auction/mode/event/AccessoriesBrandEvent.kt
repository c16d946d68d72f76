/*
 * Carries a three-level brand choice, with a name and an id for each level.
 */
package com.evsatix.auction.mode.event

class AccessoriesBrandEvent(
    val firstName: String,
    val secondName: String,
    val thirdName: String,
    val firstId: String,
    val secondId: String,
    val thirdId: String
)
