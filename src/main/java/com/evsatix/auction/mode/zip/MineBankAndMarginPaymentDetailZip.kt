/*
 * Bundles a company bank list with a cash-deposit payment detail; both must be given and cannot be
 * null.
 */
package com.evsatix.auction.mode.zip

import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mode.response.MineCompanyBankBean

class MineBankAndMarginPaymentDetailZip(val bankList: List<MineCompanyBankBean>, val detail: AuctionCashDepositPayDetailResponse)
