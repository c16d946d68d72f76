/*
 * Describes one action button shown after a successful bid: its label, numeric code, background
 * value and text color value. It is Parcelable so it can be passed through a Bundle or an Intent.
 */
package com.evsatix.auction.mode.recycle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 竞价成功 对应的操作按钮
 */
@Parcelize
class AuctionSuccessButton(
    val buttonName: String,
    val buttonCode: Int,
    val buttonBg: Int,
    val buttonTextColor: Int
) : Parcelable {

    /**
     * Codes 1 to 13 are the values meant for buttonCode, and each one is distinct, so click
     * handling can branch on the code instead of the label text.
     */
    companion object {
        // 更多
        const val BUTTON_MORE = 1
        // 车款
        const val BUTTON_CAR_MONEY = 2
        // 过户
        const val BUTTON_TRANSFER = 3
        // 委托
        const val BUTTON_MANDATE= 4
        // 手续
        const val BUTTON_PROCEDURE = 5
        // 评估
        const val BUTTON_EVALUATE= 6
        // 申请转账信息
        const val BUTTON_APPLY_TRANSFER_INFO= 7
        // 车款核单
        const val BUTTON_CAR_MONEY_CHECK= 8
        // 车辆手续
        const val BUTTON_VEHICLE_PROCEDURES= 9
        // 领取合同
        const val BUTTON_PICK_UP_CONTRACT= 10
        // 重拍
        const val BUTTON_PHASE_SALE_REPLAY= 11
        // 成交确认
        const val BUTTON_TRANSACTION_CONFIRMATION= 12
        // 放弃竞价
        const val BUTTON_ABANDONING_THE_BID= 13
    }

}
