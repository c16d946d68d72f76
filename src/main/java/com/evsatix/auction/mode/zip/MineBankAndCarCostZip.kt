package com.evsatix.auction.mode.zip

import com.evsatix.auction.mode.response.MineCompanyBankBean
import com.evsatix.auction.mode.response.PayCarMoneyResponse

/**
 *
 * 车辆费用缴纳时的付款信息数据封装
 */
class MineBankAndCarCostZip(val bankList: List<MineCompanyBankBean>, val response: PayCarMoneyResponse)
