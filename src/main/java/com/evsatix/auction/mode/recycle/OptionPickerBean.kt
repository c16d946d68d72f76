/*
 * An option with a name and a code for wheel pickers. Both picker interfaces show only name, with
 * null shown as empty text, and code is never displayed.
 */
package com.evsatix.auction.mode.recycle

import com.jalsalio.wheelpicker.data.IWheelPickerData
import com.evsatix.auction.compose.common.component.CommonWheelPickerData

data class OptionPickerBean(
    var name: String? = null,
    var code: String? = null,
) : IWheelPickerData, CommonWheelPickerData {

    override fun getWheelPickerText(): String {
        return name ?: ""
    }

    override val titleText: String get() {
        return name ?: ""
    }
}
