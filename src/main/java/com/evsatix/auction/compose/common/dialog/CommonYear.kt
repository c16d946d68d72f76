/*
 * Wraps a year number for a wheel picker, which shows it as its decimal text.
 */
package com.evsatix.auction.compose.common.dialog

import com.evsatix.auction.compose.common.component.CommonWheelPickerData

data class CommonYear(val value: Int) : CommonWheelPickerData {

    override val titleText: String
        get() = value.toString()
}
