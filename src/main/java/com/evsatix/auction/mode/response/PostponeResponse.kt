/*
 * Holds one postponement request for a car, with every field nullable and defaulting to an empty
 * string or null. The companion constants give the codes that its status field is compared
 * against.
 */
package com.evsatix.auction.mode.response

data class PostponeResponse(
    val id: String? = "",
    val createId: String? = "",
    val carId: String? = "",
    val carNo: String? = "",
    val brandNo: String? = "",
    val createTime: String? = "",
    val delayTime: String? = "",
    val finalRejection: String? = "",
    val pitchArrays: String? = "",
    val remark: String? = "",
    val status: Int? = null,
    val updateTime: String? = "",
    val wxUpdateTime: Long? = null,
    val delayDay: String? = "",
    val wxsx: String? = "",
    val versionCode: Int? = null
) {
    /**
     * Codes run from 1 (pending review) through 2 (passed) to 3 (rejected). No constant names
     * null, so a status left at its default matches none of them.
     */
    companion object {
        const val  STATUS_SUBMIT = 1 // 待审核
        const val  STATUS_PASS = 2 // 通过
        const val  STATUS_REJECT = 3 // 未通过
    }
}
