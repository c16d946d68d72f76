/*
 * Holds sixteen mutable nullable string criteria and implements Parcelable by hand. writeToParcel
 * writes every field in constructor order, and Creator.createFromParcel reads them back by
 * position into the primary constructor, so both lists must stay aligned field for field.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import android.os.Parcel
import android.os.Parcelable

class AccessoriesScreenResultBean(
    var brandNo: String? = null,
    var category: String? = null,
    var deliveryTime: String? = null,
    var fineness: String? = null,
    var fitmentTypeEnd: String? = null,
    var fitmentTypeFrist: String? = null,
    var gtPice: String? = null,
    var isBrowse: String? = null,
    var isPost: String? = null,
    var isWarranty: String? = null,
    var kind: String? = null,
    var modelId: String? = null,
    var ordPice: String? = null,
    var originalParts: String? = null,
    var place: String? = null,
    var refundableDay: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    /**
     * A field added, removed or moved here must change the same way in createFromParcel, or later
     * values shift; for example, dropping category would make deliveryTime's value land in
     * category.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandNo)
        dest.writeString(category)
        dest.writeString(deliveryTime)
        dest.writeString(fineness)
        dest.writeString(fitmentTypeEnd)
        dest.writeString(fitmentTypeFrist)
        dest.writeString(gtPice)
        dest.writeString(isBrowse)
        dest.writeString(isPost)
        dest.writeString(isWarranty)
        dest.writeString(kind)
        dest.writeString(modelId)
        dest.writeString(ordPice)
        dest.writeString(originalParts)
        dest.writeString(place)
        dest.writeString(refundableDay)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable mechanism looks up when
         * rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoriesScreenResultBean> = Creator()
    }

    class Creator : Parcelable.Creator<AccessoriesScreenResultBean> {
        /**
         * Each readString() consumes the next string in write order, so the nth read fills the nth
         * constructor parameter, and a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AccessoriesScreenResultBean =
            AccessoriesScreenResultBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<AccessoriesScreenResultBean?> = arrayOfNulls(size)
    }
}
