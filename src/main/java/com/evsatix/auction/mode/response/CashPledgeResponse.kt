/*
 * Holds a response as nullable fields that all default to null, so any absent value stays null.
 * Three helper methods turn integer flags into booleans that are true only when the flag equals 1.
 */
package com.evsatix.auction.mode.response

data class CashPledgeResponse(
    val changeBill: Int? = null,
    val depositRefund: Int? = null,
    val money: String? = null,
    val moneyDynamic: String? = null,
    val repairRefund: Int? = null,
    val wxMoney: String? = null,
    val ymCar: Int? = null,
    val qymCar: Int? = null,
    val scrapFreeCar: Int? = null,
    val ymoney: String? = null,
    val sgNum: Int? = null,
    val twoNum: Int? = null,
    val psNum: Int? = null,
    val refund: Int? = null,
    val withhold: Int? = null,
    val delayDay: Int? = null,
    val isTask: Int? = null,
    val ycartitle: String? = null,
    val ycarcount: String? = null,
    val ycartitles: String? = null,
    val ycarcounts: String? = null,
    val ktMoney: String? = null,
    val sdMoney: String? = null,
    val riskMoney: String? = null,
    val scrap: String? = null,
    val scrapCount: Int? = null,
    val isScrapShow: Int? = null,
    val isYcarShow: Int? = null,
    val wxCount: Int? = null,
    val ywxCount: Int? = null,
    val activelist: List<CashPledgeActiveBean>? = null,
) {

    /**
     * Reads the isTask flag: a null flag gives false, as does any value other than 1, such as 0 or
     * 2.
     */
    fun isHaveTaskCars(): Boolean {
        return isTask != null && isTask == 1
    }

    /**
     * Applies the same equals-1 rule to isScrapShow, so a null or 0 flag gives false.
     */
    fun isShowScrapCount(): Boolean {
        return isScrapShow != null && isScrapShow == 1
    }

    /**
     * Applies the same equals-1 rule to isYcarShow, so only a flag of exactly 1 gives true.
     */
    fun isShowPhaseSaleCount(): Boolean {
        return isYcarShow != null && isYcarShow == 1
    }
}
