/*
 * Starts auction-car network requests and hands each resulting flow, with its response type, to
 * the shared collectors in BaseFlowViewModel. The list query goes through
 * setFlowCollectCancelWhenRun with a fixed key. The four attention and call toggles go through
 * setFlowCollect with a String response and a flag supplied by the caller.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.AuctionCarListResponse
import com.evsatix.auction.mode.service.AuctionService

class AuctionCarListViewModel : BaseFlowViewModel() {
    fun getCarList(arrayMap: ArrayMap<String, Any?>) {
        // The key is the class name plus "-carList", so every list request from one view model
        // class uses the same key.
        setFlowCollectCancelWhenRun(
            AuctionService.getAuctionCarList(arrayMap), AuctionCarListResponse::class.java,
            key = "${javaClass.name}-carList"
        )
    }

    fun addAttention(auction: String, carId: String, flag: Int) {
        setFlowCollect(
            AuctionService.addAttention(auction, carId),
            String::class.java,
            flag
        )
    }

    fun cancelAttention(auction: String, carId: String, flag: Int) {
        setFlowCollect(
            AuctionService.cancelAttention(auction, carId),
            String::class.java,
            flag
        )
    }

    fun addCall(auction: String, carId: String, flag: Int) {
        setFlowCollect(
            AuctionService.addCall(auction, carId),
            String::class.java,
            flag
        )
    }

    fun cancelCall(auction: String, carId: String, flag: Int) {
        setFlowCollect(
            AuctionService.cancelCall(auction, carId),
            String::class.java,
            flag
        )
    }
}
