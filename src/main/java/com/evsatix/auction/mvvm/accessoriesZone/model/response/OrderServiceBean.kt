/*
 * Describes one after-sale request attached to an order. Each field is nullable and defaults to
 * null, and a label is derived from the request's type code.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

class OrderServiceBean(
    val afterHandle: Int? = null,
    val afterHandleReason: String? = null,
    val afterReason: String? = null,
    val afterRefundMoney: String? = null,
    val afterStatus: Int? = null,
    val afterType: Int? = null,
    val createTime: String? = null,
    val id: String? = null,
    val memberId: String? = null,
    val orderId: String? = null,
    val orderNo: String? = null,
    val updateTime: String? = null
) {
    /**
     * Recomputed on every read: afterType 1, 2 and 3 map to fixed Chinese labels, while any other
     * value, including null, gives an empty string.
     */
    val afterTypeText: String
        get() {
            if (afterType == 1) return "仅退款"
            if (afterType == 2) return "退货退款"
            if (afterType == 3) return "换货"
            return ""
        }

}
