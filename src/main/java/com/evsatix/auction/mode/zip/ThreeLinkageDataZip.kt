/*
 * Holds three picker option levels, each nested one list deeper; as a data class it compares by
 * value.
 */
package com.evsatix.auction.mode.zip

import com.evsatix.auction.mode.recycle.OptionPickerBean

data class ThreeLinkageDataZip(
        val optionsOne: List<OptionPickerBean>,
        val optionsTwo: List<List<OptionPickerBean>>,
        val optionsThree: List<List<List<OptionPickerBean>>>
)
