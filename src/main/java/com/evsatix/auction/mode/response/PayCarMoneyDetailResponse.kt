/*
 * Holds the payment breakdown for one car: money amounts as nullable Doubles, times and ids as
 * strings, and integer status codes whose meanings are documented next to each field. It has no
 * methods of its own. The companion constants give names to the payStatus values and to a separate
 * bill state.
 */
package com.evsatix.auction.mode.response

/**
 * Defaults apply when a field is absent, so an unset payStatus or invoiceStatus is -1, which
 * matches none of the documented codes.
 */
data class PayCarMoneyDetailResponse(
        val carId: String? = "",
        val carMoney: Double? = null,
        val createTime: String? = "",
        val deductMoney: Double? = null,
        val downMoney: Double? = null,
        val magerMoney: Double? = null,
        val payMethod: String? = "",
        val payMoney: Double? = null,
        val payStatus: Int = -1,
        val payTime: String? = "",
        val totalMagerMoney: Double? = null,
        val transId: String? = "",
        val voucher: Double? = null,
        val wxMoney: Double? = null,
        val yjMoney: Double? = null,
        /**
         * 1:可以开票 2:开票中 3:完成开票 4:开票失败
         */
        val invoiceStatus: Int = -1,
        /**
         * 0 未购买 1已购买 默认 0
         */
        val insuranceStatus: Int = 0,
        /**
         * 保证金抵扣的方式 0 无保证金 1 储值卡抵扣 2 E币抵扣 3 E币+电子证明抵扣 4电子证明抵扣
         */
        val deductMethod: Int = 0,
        /**
         * 车辆类型 1.线上地摊 2.个人车辆（个人车无支付） 4. 服务
         */
        val carType: String = "1"
) {
    companion object {
        /**
         * 车辆状态
         * 1：支付中
         * 2：支付成功
         * 3：支付失败
         * 4：退款
         */
        const val CAR_STATUS_PAY_IN = 1
        /**
         * These four codes are compared against payStatus.
         */
        const val CAR_STATUS_PAY_SUCCESS = 2
        const val CAR_STATUS_PAY_FAIL = 3
        const val CAR_STATUS_PAY_REFUND = 4

        /**
         * A separate 0–2 scale, not the 1–4 invoiceStatus codes documented above.
         */
        const val BILL_NOT = 0
        const val BILL_HAS = 1
        const val BILL_EXCEED = 2
    }
}
