/*
 * Backs a margin payment screen: two loaders pair the bank list with a payment detail, and two
 * actions submit or cancel a payment. Every method hands a flow and the class of its expected
 * result to setFlowCollect from BaseFlowViewModel. Pay and cancel both expect a String and also
 * pass a caller-chosen flag through.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.request.AuctionMarginPaymentRequest
import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CashDepositService
import com.evsatix.auction.mode.zip.MineBankAndMarginPaymentDetailZip
import kotlinx.coroutines.flow.zip

class AuctionMarginPaymentViewModel : BaseFlowViewModel() {

    /**
     * Pairs the first user info with the first bank list; on this path the detail carries only the
     * user's total money.
     */
    fun initData() {
        // zip emits only after both flows have emitted and stops when either completes, so if the
        // user info or the bank list never arrives, no result is produced.
        setFlowCollect(
            // Without a receipt, the detail only carries the user's total money
            AccountService.getUserInfo().zip(CashDepositService.getBankList()) { info, list ->
                MineBankAndMarginPaymentDetailZip(
                    bankList = list,
                    detail = AuctionCashDepositPayDetailResponse(
                        totalMoney = info.totalMoney
                    )
                )
            },
            MineBankAndMarginPaymentDetailZip::class.java
        )
    }

    /**
     * Used when a receipt exists: the receipt's full detail takes the place of the detail built by
     * initData, which holds only the total money.
     */
    fun getBankAndDetail(receiptId: String) {
        setFlowCollect(
            CashDepositService.getCashDepositDetail(receiptId).zip(
                CashDepositService.getBankList()
            ) { data, list ->
                MineBankAndMarginPaymentDetailZip(
                    bankList = list,
                    detail = data
                )
            },
            MineBankAndMarginPaymentDetailZip::class.java
        )
    }

    fun cashDepositPay(request: AuctionMarginPaymentRequest, flag: Int) {
        setFlowCollect(
            CashDepositService.cashDepositPay(request),
            String::class.java,
            flag
        )
    }

    /**
     * The version code is sent with the receipt id to the cancel call.
     */
    fun cashDepositCancel(receiptId: String, versionCode: Int, flag: Int) {
        setFlowCollect(
            CashDepositService.cancelAuctionMarginPayment(receiptId, versionCode),
            String::class.java,
            flag
        )
    }
}
