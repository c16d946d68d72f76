/*
 * Declares the titleText string that wheel picker data types must provide.
 */
package com.evsatix.auction.compose.common.component

interface CommonWheelPickerData {
    val titleText: String
}
