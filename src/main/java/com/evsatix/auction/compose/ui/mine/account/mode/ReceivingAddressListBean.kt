/*
 * Nullable data holder for one receiving address as returned by the address-list request; every
 * field defaults to null.
 */
package com.evsatix.auction.compose.ui.mine.account.mode

data class ReceivingAddressListBean(
    val id: String? = null,
    val memberId: String? = null,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val detailAddress: String? = null,
    val zipCode: String? = null,
    val isDefault: String? = null,
)
