/*
 * A deposit record for a list, with mutable fields that default to empty strings or set ints, plus
 * the fundStatus filter codes.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

data class CashDepositRecordBean(
    var date: String? = "",
    var money: String? = "",
    var name: String? = "",
    var receiptId: String? = "",
    var status: String? = "",
    var fundStatus: Int? = 0,
    var payType: Int? = 1,
    var mType: Int? = 1,
) : DisplayableItem {

    companion object {
        // 保证金状态 0:全部，1：保证金可退，2：保证金不可退
        const val FUND_STATUS_TOTAL = 0
        const val FUND_STATUS_CAN = 1
        const val FUND_STATUS_NO = 2
    }

    /**
     * This always returns false, so no record offers a refund whatever its fundStatus.
     */
    fun isShowRefund() =
        false
}
