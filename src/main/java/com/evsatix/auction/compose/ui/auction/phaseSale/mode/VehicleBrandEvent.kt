/*
 * Carries a list of brand/series selections through an Android Parcel, storing the count first and
 * letting VehicleBrandEventBean write and read each element in list order.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.os.Parcel
import android.os.Parcelable

data class VehicleBrandEvent(
    val eventList: List<VehicleBrandEventBean> = emptyList()
) : Parcelable {
    // Parcel layout: item count followed by each item's fields, with no per-item null marker
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { VehicleBrandEventBean.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come before the items, because the parcel constructor sizes its List from
        // this first Int.
        dest.writeInt(eventList.size)
        for (bean in eventList) {
            bean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleBrandEvent> {
        override fun createFromParcel(parcel: Parcel): VehicleBrandEvent {
            return VehicleBrandEvent(parcel)
        }

        override fun newArray(size: Int): Array<VehicleBrandEvent?> {
            return arrayOfNulls(size)
        }
    }
}
