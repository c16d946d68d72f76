/*
 * Holds one vehicle's auction state as it is received, with car details, price and commission
 * figures, bidding status and the current top bidder. Every field is nullable and has a default,
 * so a missing value still yields an object. The helper members turn raw flags and ids into yes/no
 * answers or a display number.
 */
package com.evsatix.auction.mode.response

import com.renmetor.base.extend.isAllNum

data class AuctionOpenBatResponse(
    val carId: String? = "",
    val number: Int? = -400,
    val carType: String? = "",
    val carNo: String? = "",
    val brandNo: String? = "",
    val firstTime: Long? = 0,
    val modelno: String? = "",
    val vehicleStatus: String? = "",
    val place: String? = "",
    val remark: String? = "",//车辆备注
    val tsremark: String? = null,//台上拍卖备注
    val auctionPrice: Double? = 0.0,//台上拍卖 	成交价格
    val markUp: Double? = 0.0,
    var currentPrice: Double? = 0.0,
    val managenmentCost: Double? = 0.0,
    val skylight: Int? = -1,  //    享受包邮政策  0：包邮，1：不包邮

    val compreHenSiveFee: Double? = 0.0,

    val minCommission: Double? = 0.0,
    val memberCommission: Int? = 100,
    var memberYJ: Double? = 0.0,

    //   是否代拍商，1是代拍商权限，0不是
    var isEntrust: Int? = 0,
    //   开拍等待时间
    var countDown: Long? = 0,
    //   铺图地址
    val pic: ArrayList<String>? = arrayListOf(),
    //   最终出价会员ID(null，没有则没人拍，不为空则为当前出价用户ID)
    var maxPriceMemberId: String? = "",

    //加价次数
    var biddingTimes: Int? = 0,
    val isOfferMoney: Int? = 0,
    val offerMoneyMsg: String? = "",
    val isDeal: String? = "0",
    val advancePrice: Double? = 0.0,
    val advanceCommission: Double? = 0.0,
    val offerButtonStatus: String? = null,
    val vin: String? = null,
    val isShowMF: Int? = null,
    val sppic: String? = null,
) {
    /**
     * True only when isEntrust equals ENTRUST_YES, so null and 0 both give false.
     */
    val isCanClinchDeal: Boolean get() {
        return isEntrust != null && isEntrust == ENTRUST_YES
    }

    fun isMyTopPrice(myId: String?): Boolean {
        // A blank or null id on either side returns false, so two empty ids are never taken as a
        // match.
        if (myId.isNullOrBlank() || maxPriceMemberId.isNullOrBlank())
            return false
        return myId == maxPriceMemberId
    }

    val isShowAffirmBidDialog: Boolean get() {
        // Only the exact string "1" counts, so null and any other value give false.
        return offerButtonStatus == "1"
    }

    fun getCarNum(memberNum: String): String {
        // A memberNum that passes isAllNum is parsed and added to number, with a null number
        // counting as 0. For example, "12" with number 3 gives "15", while a memberNum that fails
        // the check gives "3".
        return ((if (memberNum.isAllNum()) memberNum.toInt() else 0)
                + (number ?: 0)).toString()
    }

    companion object {
        const val ENTRUST_YES = 1

        // 拍卖状态提示（0：禁止出价，1：允许出价 ，2：我要预约，3：车没有开始拍卖）
        const val OFFER_MONEY_STATUS_PRISON = 0
        const val OFFER_MONEY_STATUS_NORMAL = 1
        const val OFFER_MONEY_STATUS_PREBID = 2
        const val OFFER_MONEY_STATUS_PREBID_AFTER = 3
    }
}
