/*
 * Carries app version update information and lets it pass between Android components as a Parcel.
 * writeToParcel writes the five nullable strings in constructor order, and CREATOR reads them back
 * in that same order, so the two lists must change together.
 */
package com.evsatix.auction.mode.response

import android.os.Parcel
import android.os.Parcelable

// 版本更新信息返回
data class VersionResponse(
    val updateCompel: String? = "",//是否强制更新,1：强制更新；0：不强制更新
    val appID: String? = "",//应用代码
    val downloadUrl: String? = "",//URL地址
    val md5: String? = "",//md5
    val updateContext: String? = null//更新说明
) : Parcelable {
    companion object {
        const val UPDATE_NO = "0"//无更新
        const val UPDATE_YES = "1"//强制更新
        const val UPDATE_NOTE = "2"
        @JvmField
        val CREATOR: Parcelable.Creator<VersionResponse> = object : Parcelable.Creator<VersionResponse> {
            // Reads the five strings by position; reading them in another order would swap fields
            // such as downloadUrl and md5.
            override fun createFromParcel(parcel: Parcel): VersionResponse {
                return VersionResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<VersionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateCompel)
        parcel.writeString(appID)
        parcel.writeString(downloadUrl)
        parcel.writeString(md5)
        parcel.writeString(updateContext)
    }
}
