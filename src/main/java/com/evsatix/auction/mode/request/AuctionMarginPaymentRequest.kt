/*
 * Mutable request for an auction margin payment, carrying the amount, package id and bank transfer
 * details; pitchArr holds image Uris apart from picPath.
 */
package com.evsatix.auction.mode.request

import android.net.Uri

import java.util.ArrayList

/**
 * versionCode defaults to 0 and pitchArr to an empty list, so neither starts null; all other
 * fields start null.
 */
class AuctionMarginPaymentRequest(
        var receiptsId: String? = null,
        var versionCode: Int? = 0,//版本号
        var money: String? = null,
        var meal: Int? = null,//套餐id
        var bankName: String? = null,//转账账户
        var bankAccount: String? = null,//转账卡号
        var bankNo: String? = null,//转账卡后四位
        var isMy: Int? = null,//是否个人转账
        var transferName: String? = null,//转账人
        var sourceMoney: String? = null,
        var picPath: String? = null,
        var pitchArr: ArrayList<Uri> = arrayListOf()
)
