/*
 * Wraps a month number as a wheel picker item, titled with the number followed by 月.
 */
package com.evsatix.auction.compose.common.dialog

import com.evsatix.auction.compose.common.component.CommonWheelPickerData

internal data class CommonMonth(
    val value: Int
) : CommonWheelPickerData {
    override val titleText: String
        get() = "${value}月"
}
