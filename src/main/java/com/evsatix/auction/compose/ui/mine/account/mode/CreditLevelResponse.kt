package com.evsatix.auction.compose.ui.mine.account.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

/**
 * Each level has a matching detail list; these fields are non-null, unlike the entry fields.
 */
class CreditLevelResponse(
    val isCertification:Boolean,//true 为授信，false 为未授信
    val pickUpCreditLevel:String,//  取件 信誉等級
    val pickUpCreditList:List<CreditLevelBean>,//  取件 信誉等級，详细
    val transformCreditLevel:String,// 账户 信誉等級
    val transformCreditList:List<CreditLevelBean>,//  账户 信誉等級，详细
): BaseResponse()
