/*
 * Requests current car info for a carId, which may be null, plus a required auctionId and
 * appSystem, and expects the result as ShareCarInfoByShareResponse.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.ShareCarInfoByShareResponse
import com.evsatix.auction.mode.service.AuctionService

class ShareOpenViewModel :BaseFlowViewModel() {
    fun getCarInfo(carId:String?,auctionId:String,appSystem :String){
        setFlowCollect(AuctionService.getNowCarInfo(carId,auctionId,appSystem),ShareCarInfoByShareResponse::class.java)
    }
}
