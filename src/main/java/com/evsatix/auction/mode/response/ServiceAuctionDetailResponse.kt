/*
 * Describes one service auction: status code, text fields defaulting to empty strings, and five
 * file lists that default to empty lists instead of null.
 */
package com.evsatix.auction.mode.response

class ServiceAuctionDetailResponse(
    val status: Int? = -1,
    val tips: String? = "",
    val createTime: String? = "",
    val money: String? = "",
    val dfiles: ArrayList<String> = arrayListOf(),
    val xfiles: ArrayList<String> = arrayListOf(),
    val gfiles: ArrayList<String> = arrayListOf(),
    val efiles: ArrayList<String> = arrayListOf(),
    val qfiles: ArrayList<String> = arrayListOf(),
    val updateTime: String? = "",
    val receiptId: String? = "",
    val versionCode: Int? = null,
    val isScrap: Int? = null,
    val carType: Int? = null
) {
    /**
     * Known status codes; the default status of -1 matches none of them.
     */
    companion object {
        const val STATUS_IN = 1
        const val STATUS_REJECT = 2
        const val STATUS_SUCCESS = 3
        const val STATUS_CLOSE = 4
    }

    /**
     * True only when isScrap is 1; null, 0 or any other value gives false.
     */
    fun isScrapBoo(): Boolean {
        return isScrap != null && isScrap == 1
    }
}
