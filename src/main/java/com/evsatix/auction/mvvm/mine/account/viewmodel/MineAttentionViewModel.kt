/*
 * Loads the user's followed auctions page by page and adds or cancels follows, passing each
 * service flow to BaseFlowViewModel.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.MineAttentionResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.AuctionService

class MineAttentionViewModel : BaseFlowViewModel() {
    fun getAttentions(pageNo: Int, pageSize: Int) {
        setFlowCollect(AccountService.getMineAttention(pageNo, pageSize), MineAttentionResponse::class.java)
    }

    fun addAttention(auction: String, carId: String) {
        // addAttention and cancelAttention both report under String::class.java, so that key alone
        // does not show which call produced a result.
        setFlowCollect(AuctionService.addAttention(auction, carId), String::class.java)
    }

    fun cancelAttention(auction: String, carId: String) {
        setFlowCollect(AuctionService.cancelAttention(auction, carId), String::class.java)
    }
}
