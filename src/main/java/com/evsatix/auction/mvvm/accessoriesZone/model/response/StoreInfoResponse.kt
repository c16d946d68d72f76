/*
 * Holds a store's profile, payout bank details and shipper contact as nullable fields that default
 * to null. Here memberId is a Long, whereas the order classes hold it as a String.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

class StoreInfoResponse(
    val address: String? = null,
    val bank: String? = null,
    val bankAccount: String? = null,
    val bankNo: String? = null,
    val branchName: String? = null,
    val createTime: String? = null,
    val fullAddress: String? = null,
    val id: String? = null,
    val memberId: Long? = null,
    val payee: String? = null,
    val remark: String? = null,
    val shipper: String? = null,
    val shipperTele: String? = null,
    val shopName: String? = null,
    val status: Int? = null
)
