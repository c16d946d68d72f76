/*
 * Holds one chosen brand and series as four non-null strings and copies them to and from an
 * Android Parcel; VehicleBrandEvent nests these beans inside its own parcel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.os.Parcel
import android.os.Parcelable

data class VehicleBrandEventBean(
    val brandName: String,
    val brandId: String,
    val seriesId: String,
    val seriesName: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; a null read here throws,
     * since every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(brandId)
        dest.writeString(seriesId)
        dest.writeString(seriesName)
    }

    companion object CREATOR : Parcelable.Creator<VehicleBrandEventBean> {
        override fun createFromParcel(parcel: Parcel): VehicleBrandEventBean {
            return VehicleBrandEventBean(parcel)
        }

        override fun newArray(size: Int): Array<VehicleBrandEventBean?> {
            return arrayOfNulls(size)
        }
    }
}
