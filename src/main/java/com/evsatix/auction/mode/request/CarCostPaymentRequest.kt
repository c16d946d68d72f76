/*
 * Mutable holder for a car cost payment request: ids, bank details, amounts and picked image Uris,
 * each defaulted so it can be filled piecemeal.
 */
package com.evsatix.auction.mode.request

import android.net.Uri

import java.util.ArrayList

/**
 * Being a data class, copy and equals cover every field, the Uri list included.
 */
data class CarCostPaymentRequest(

    var receiptsId: String? = "",
    var versionCode: Int? = null,
    var carId: String? = "",
    var isMWX: Int? = null,
    var couponId: String? = "",

    var bankName: String? = "",
    var transferName: String? = "",
    var bankAccount: String? = null,
    var bankNo: String?=null,

    var isMy: Int? = null,
    var versionControl: Int? = null,


    var sourceMoney: String? = null,
    var payMoney: Double? = null,
    var downMoney: Double? = null,


    var pitchArr:ArrayList<Uri> = ArrayList(),
    var picPath: String? = ""

)
