/*
 * Parcelable holder of a title, image Uri, id and kind, with parceling written by hand.
 * writeToParcel and createFromParcel must keep the same field order, which is title, Uri, id,
 * kind; reordering either side alone would mix up the fields.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VehicleImageItem(
    val title: String,
    val imageUri: Uri,
    val id: String,
    val kind: String = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The Uri is read back with this class's class loader.
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(id)
        parcel.writeString(kind)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<VehicleImageItem> {
        override fun createFromParcel(parcel: Parcel): VehicleImageItem {
            // Each read uses !!, so a parcel holding a null string or Uri throws
            // NullPointerException here.
            return VehicleImageItem(
                parcel.readString()!!,
                parcel.readParcelable<Uri>(VehicleImageItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<VehicleImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
