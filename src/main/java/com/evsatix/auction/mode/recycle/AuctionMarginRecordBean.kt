/*
 * Holds one margin deposit record as a displayable list item, with nullable fields and a check
 * that decides whether its detail button is shown.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 保证金记录详情
 */
data class AuctionMarginRecordBean(
    val date: String? = null,
    val money: String? = null,
    val name: String? = null,
    val payType: Int? = null,
    val receiptId: String? = null,
    var status: String? = null,
    val type: Int? = null

) : DisplayableItem {

    // 类型为5时不显示详情按钮
    fun isShowDetailButton(): Boolean {
        // A missing type still shows the button, and only type 5 hides it.
        return type == null || (type != 5)
    }

}
