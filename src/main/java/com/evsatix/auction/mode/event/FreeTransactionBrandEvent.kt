package com.evsatix.auction.mode.event

//---------------自由交易拍车page表单选择类型---------------
class FreeTransactionBrandEvent(
    val carName: String,
    val brandNo: String,
    val year: String,
    val carNameId: String,
    val brandNoId: String,
    val yearId: String
)
