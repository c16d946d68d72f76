/*
 * Holds one car payment record: amounts, coupons, bank and receipt details, and integer status
 * codes. Nearly every field is nullable and defaults to null, while invoiceStatus defaults to -1.
 * The two helpers compare deductMethod and createId against fixed codes.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.DiscountCouponBean

data class PayCarMoneyResponse(
    val carId: String? = "",
    val status: Int? = null,
    val totalMagerMoney: Double? = null,
    val coupons: ArrayList<DiscountCouponBean>? = ArrayList(),
    val carMoney: Double? = null,
    val deductMethod: Int? = null, //扣费方式（0-无抵扣 1-拍卖抵现  2-包销降佣）
    var isMWX: Int? = null,
    val magerMoney: Double? = null,
    val premium: String? = null,//溢价
    val downMoney: Double? = null,
    val wxMoney: Double? = null,
    val ymCar: Int? = null,
    val yjMoney: Double? = null,
    val insuranceStatus: Int? = null, //担保是否有效
    val isMy: Int? = null,   //是否自己的回执单

    val receiptsId: String? = null,
    var voucherId: String? = null,
    var voucher: Double? = null,

    val versionCode: Int? = null,

    val transferName: String? = null,
    val bankName: String? = null,
    val bankAccount: String? = null,
    val bankNo: String? = null,

    //回执单信息
    val picPath: String? = null, //回执单

    val createId: Int? = null,//同 isMyReceipts
    val invoiceStatus: Int = -1,
    val carType: String? = null,

    val payTime: String? = null,
    val createTime: String? = null,
    val cnremark: String? = null,
    val versionControl: Int? = null,

    val sourceMoney: String? = null,
    val totalMoney: String? = null
) {

    /**
     * True only when deductMethod is 1 (DEDUCT_AUCTION_CASH); null, 0 or 2 all give false.
     */
    fun isHaveDeductMethod(): Boolean {
        return deductMethod != null && deductMethod == DEDUCT_AUCTION_CASH
    }

    /**
     * A createId of exactly 1 marks the receipt as the user's own; null or any other number gives
     * false.
     */
    fun isMyReceipts() = createId != null && createId == 1

    companion object {
        /**
         * Status codes for the payment review flow; the values jump from 1 to 5, 6 and 15.
         */
        const val CAR_COST_STATUS_NO = 0
        const val CAR_COST_STATUS_SUBMIT = 1   //提交申请
        const val CAR_COST_STATUS_PASS = 5     //审核通过
        const val CAR_COST_STATUS_REJECT = 6    //审核失败
        const val CAR_COST_STATUS_REFUND = 15   //退款

        /**
         * Values of deductMethod, matching the codes listed beside that field.
         */
        const val DEDUCT_NO = 0
        const val DEDUCT_AUCTION_CASH = 1
        const val DEDUCT_SERVICE = 2

        /**
         * Values of insuranceStatus, telling whether the guarantee is valid.
         */
        const val INSURANCE_STATUS_NO = 0
        const val INSURANCE_STATUS_YES = 1
    }
}
