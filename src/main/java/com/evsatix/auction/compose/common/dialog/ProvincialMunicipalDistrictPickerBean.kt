/*
 * Holds one region entry for a wheel picker; titleText falls back to an empty string when name is
 * null.
 */
package com.evsatix.auction.compose.common.dialog

import com.evsatix.auction.compose.common.component.CommonWheelPickerData

data class ProvincialMunicipalDistrictPickerBean(
    var name: String? = null,
    var code: String? = null,
) : CommonWheelPickerData {
    override val titleText: String get() {
        return name ?: ""
    }
}
