/*
 * Holds service contact details and a numeric status, which isShowChange reads to return a flag.
 */
package com.evsatix.auction.mode.response

data class MineServiceResponse(
    val userName: String? = null,
    val mobile: String? = null,
    val comTele: String? = null,
    val wxid: String? = null,
    val photourl: String? = null,
    val status: Int? = null
) {
    /**
     * True only when status is 1; a null status or any other value yields false.
     */
    fun isShowChange(): Boolean {
        return status != null && status == 1
    }
}
