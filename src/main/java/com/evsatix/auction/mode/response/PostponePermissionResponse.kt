/*
 * Carries a car's postponement permission as a Parcelable, so it can travel in an Android Bundle.
 * Nullable fields default to an empty string, zero or null. The two helpers turn the status and
 * record codes into booleans.
 */
package com.evsatix.auction.mode.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostponePermissionResponse(
    var carId: String? = "",
    var carNo: String? = "",
    var brandNo: String? = "",
    val status: Int? = null,// 1:可延期
    val recordStatus: Int? = null, // 0:无记录 1:有记录
    val urgentTele: String? = "",
    val urgentPerson: String? = "",
    val updateTime: Long? = 0,
    val wxsx: String? = "",
    val day: Int? = null
):Parcelable {

    /**
     * A null status gives false, as does any value other than 1.
     */
    fun isCanPostpone(): Boolean {
        return status != null && status == 1
    }

    fun isHaveRecord(): Boolean {
        return recordStatus != null && recordStatus == 1
    }
}
