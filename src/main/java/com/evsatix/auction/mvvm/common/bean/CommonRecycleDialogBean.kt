/*
 * A selectable entry for a list dialog, usable both as a DisplayableItem and as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, and
 * CREATOR links the two for the Android framework.
 */
package com.evsatix.auction.mvvm.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.renmetor.base.delegate.DisplayableItem

data class CommonRecycleDialogBean(
    var title: String = "",
    var content: String = "",
    var id: String = "",
    var isSelected: Boolean = false,
    var tag1: String = "",
    var tag2: String = ""
) : DisplayableItem, Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The !! checks cannot fail for data
     * written by writeToParcel, because every String field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * 获取银行卡编号
     */
    fun getBankNumber(): String {
        // Joins title and id with two dashes, so title "A" and id "7" give "A--7".
        return "${title}--${id}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(id)
        // The boolean travels as an int, where 1 means true and 0 means false. On reading, any
        // non-zero value counts as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(tag1)
        dest.writeString(tag2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonRecycleDialogBean> {
        override fun createFromParcel(parcel: Parcel): CommonRecycleDialogBean {
            return CommonRecycleDialogBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonRecycleDialogBean?> {
            return arrayOfNulls(size)
        }
    }
}
