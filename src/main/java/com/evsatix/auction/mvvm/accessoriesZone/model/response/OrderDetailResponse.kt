/*
 * Holds one order's details as nullable fields that default to null, so any value left unset stays
 * null. It also carries the order's after-sale records and a payment-method label computed from
 * payType.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

class OrderDetailResponse(
    val brandNo: String? = null,
    val consigneeAddress: String? = null,
    val consigneeName: String? = null,
    val consigneePhone: String? = null,
    val createTime: String? = null,
    val fitmentId: String? = null,
    val fitmentOrderAfterList: List<OrderServiceBean>? = null,
    val fitmentPrice: String? = null,
    val id: String? = null,
    val memberId: String? = null,
    val numberNumber: Int? = null,
    val orderNo: String? = null,
    val payType: Int? = null,
    val picturePath: String? = null,
    val remark: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val trackingNumber: String? = null,
    val payTime: String? = null,
    val totalPrice: String? = null,
    val showAfterBtn: Boolean? = null,
    val fitmentOrderAfterId: String? = null
) {
    /**
     * Computed on every read from payType. A value of 1 or 2 returns a fixed Chinese label, and
     * any other value, including null, returns an empty string.
     */
    val payTypeText: String
        get() {
            if (payType == 1) return "微信"
            if (payType == 2) return "支付宝"
            return ""
        }

}
