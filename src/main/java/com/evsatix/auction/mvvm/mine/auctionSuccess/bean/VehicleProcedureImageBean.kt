package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

/**
 * Plain class, not data class: instances compare by reference, not fields.
 */
class VehicleProcedureImageBean (
        val kind: Int? = null,//-3-平台认证 -2-回拍凭证 -1-移车凭证 0-车辆交易合, 1-身份证人像, 2-身份证国徽, 3-车身照片, 4-交强险照片',
        val pathList: List<String>? = null,
        val kindName : String? = null
)
