/*
 * Moves a banner entry (optional image Uri, video flag, video Uri) through Android Parcels;
 * writeToParcel and CREATOR must keep one field order: path, isVideo, videoUri.
 */
package com.evsatix.auction.mvvm.common.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class CommonBannerBean(
    val path: Uri? = Uri.EMPTY,
    val isVideo: Boolean = false,
    val videoUri: Uri = Uri.EMPTY
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonBannerBean> {
            // Reads the fields in the same order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) =
                CommonBannerBean(
                    path = source.readParcelable(CommonBannerBean::class.java.classLoader),
                    isVideo = source.readInt() != 0,
                    videoUri = source.readParcelable<Uri>(CommonBannerBean::class.java.classLoader)!!
                )

            override fun newArray(size: Int) = arrayOfNulls<CommonBannerBean?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(path, flags)
        // Stored as 1 or 0; createFromParcel reads any nonzero int back as true.
        dest.writeInt((if (isVideo) 1 else 0))
        dest.writeParcelable(videoUri, flags)
    }
}
