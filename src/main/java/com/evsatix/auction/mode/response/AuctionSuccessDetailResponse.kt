/*
 * Flat status and contact fields plus six nested info objects, all nullable, so reading a deal or
 * payment value needs a null check at each level.
 */
package com.evsatix.auction.mode.response

/**
 * Only invoiceStatus is var, so it alone can be reassigned after construction.
 */
class AuctionSuccessDetailResponse(
    val depositRefundTime: String? = null,  // 0
    val userKind: String? = null,  // 0
    val clientName: String? = null,
    val clientTele: String? = null,
    val carKind: String? = null,  // 1
    val insuranceStatus: Int? = null,  // 0
    val isGH: Int? = null,  // 1
    var invoiceStatus: Int? = null,  // 1
    val ycarId: String? = null,
    val versionControl: Int? = null,  // 3
    val carInfo: AuctionSuccessDetailCarInfoBean? = null,
    val deal: AuctionSuccessDetailDealInfoBean? = null,
    val payInfo: AuctionSuccessDetailPayInfoBean? = null,
    val mentionInfo: AuctionSuccessDetailMentionInfoBean? = null,
    val transferInfo: AuctionSuccessDetailTransferInfoBean? = null,
    val repairInfo: AuctionSuccessDetailRepairInfoBean? = null
)
