/*
 * Bundles filter selections, including records, brands, vehicle-level groups, service life,
 * accident types and parking-area pairs, into one immutable value that can be written to an
 * Android Parcel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * be one it can write. Every parameter has a default, so a no-argument call gives an all-empty
 * filter.
 */
@Parcelize
class MinePreferenceFilterEvent(
    val filterRecord: List<FilterCriteriaBean> = emptyList(),
    val brand: Set<VehicleBrandEventBean> = emptySet(),
    val newEnergy: String = "",

    val carLevelSelectedData: List<String> = emptyList(),
    val carLevelPaoChildren: List<String> = emptyList(),
    val carLevelSUVChildren: List<String> = emptyList(),
    val carLevelJiaoChildren: List<String> = emptyList(),
    val carLevelShangChildren: List<String> = emptyList(),

    val serviceLifeSelected: List<String> = emptyList(),
    val accidentTypeSelected: List<String> = emptyList(),
    val parkingAreaSelected: Set<Pair<String, String>> = emptySet(),
    val id: String = ""
) : Parcelable
