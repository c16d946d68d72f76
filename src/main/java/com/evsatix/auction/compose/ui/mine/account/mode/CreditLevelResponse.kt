package com.evsatix.auction.compose.ui.mine.account.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

/**
 * Each level has a matching detail list; these fields are non-null, unlike the entry fields.
 */
class CreditLevelResponse(
    val isCertification:Boolean = false,//true 为授信，false 为未授信
    val pickUpCreditLevel:String = "",//  取件 信誉等級
    val pickUpCreditList:List<CreditLevelBean> = emptyList(),//  取件 信誉等級，详细
    val transformCreditLevel:String = "",// 账户 信誉等級
    val transformCreditList:List<CreditLevelBean> = emptyList(),//  账户 信誉等級，详细
    val lockMoney:String = "",// 锁定预存款
): BaseResponse()
