/*
 * Loads suggested cars from caller-supplied query parameters and adds or cancels attention on a
 * car by its auction and car ids. Both attention calls expect a plain String result.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import androidx.collection.ArrayMap

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.HomePageService
import com.evsatix.auction.mvvm.home.mode.SuggestCarListBean

class SuggestCarListViewModel :BaseFlowViewModel(){
    fun getCarList(arrayMap:ArrayMap<String, Any>){
        setFlowCollectCancelWhenRunList(HomePageService.getSuggestCarList(arrayMap),SuggestCarListBean::class.java)
    }

    /**
     * Both attention calls take the auction id before the car id, and both are String, so swapped
     * arguments still compile.
     */
    fun addAttention(auction: String, carId: String) {
        setFlowCollect(AuctionService.addAttention(auction,carId),String::class.java)
    }
    fun cancelAttention(auction: String, carId: String) {
        setFlowCollect(AuctionService.cancelAttention(auction,carId),String::class.java)
    }
}
