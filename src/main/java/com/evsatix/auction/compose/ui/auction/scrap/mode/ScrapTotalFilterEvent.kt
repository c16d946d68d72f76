/*
 * Holds a scrap-auction filter selection as one Parcelable value, so the whole set of choices can
 * be placed in a Bundle or Intent together.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import android.os.Parcelable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to empty, so a no-argument instance carries no selections.
 */
@Parcelize
class ScrapTotalFilterEvent(
    val filterRecord: List<FilterCriteriaBean> = emptyList(),
    val serviceLifeSelected: List<String> = emptyList(),
    val accidentTypeSelected: List<String> = emptyList(),
    val lossLevelSelected: List<String> = emptyList(),
    val parkingAreaSelected: Set<Pair<String, String>> = emptySet<Pair<String, String>>(),
    val placeHouseholdRegistration: Set<Pair<String, String>> = emptySet<Pair<String, String>>(),
) : Parcelable
