package com.evsatix.auction.mode.response

// 用户协议
//{"flag":1,"ycarflag":0}
data class UserProtocolResponse(
    val flag: Int = 0,//   flag:是否签署竞买协议, 0：未签署，1：已签署
    val ycarflag: Int = 0
) {
    /**
     * Both fields default to 0, which never equals either signed constant.
     */
    companion object {
        const val PROTOCOL_YES = 1//已签署竞买协议
        const val PHASE_SALE_PROTOCOL_YES = 1//已签署委托协议
    }
}
