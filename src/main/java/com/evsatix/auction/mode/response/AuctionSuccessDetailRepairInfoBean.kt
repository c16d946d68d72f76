/*
 * Three nullable repair strings; repairNum is text, so counting needs parsing first.
 */
package com.evsatix.auction.mode.response

class AuctionSuccessDetailRepairInfoBean(
        val repairEnd: String? = null,  // null-- null
        val repairHas: String? = null,  // null
        val repairNum: String? = null  // 0
)
