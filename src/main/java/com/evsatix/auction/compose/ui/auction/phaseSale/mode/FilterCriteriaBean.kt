/*
 * Describes one filter option by its type, display text and code. Parcelize generates the
 * Parcelable code, and both drawable ids default to 0.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCriteriaBean(
    val filterType: FilterCriteriaTypeEnum,
    val filterText: String,
    val filterCode: String,
    @DrawableRes
    val iconDefault: Int = 0,
    @DrawableRes
    val iconSelected: Int = 0,
) : Parcelable
